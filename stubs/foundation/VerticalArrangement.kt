// Stands in for Compose foundation's vertical Arrangement under a readable name.
package foundation

typealias VerticalArrangement = androidx.compose.foundation.layout.Arrangement.Vertical
