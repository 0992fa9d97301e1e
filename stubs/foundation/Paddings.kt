// Stands in for Compose foundation's PaddingValues under a readable name.
package foundation

typealias Paddings = androidx.compose.foundation.layout.PaddingValues
