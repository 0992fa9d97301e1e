// Stands in for Compose foundation's Arrangement under a readable name.
package layout

typealias Arrangement = androidx.compose.foundation.layout.Arrangement
