// Stands in for Compose foundation's PaddingValues under its renamed name.
package g1

typealias r0_2 = androidx.compose.foundation.layout.PaddingValues
