// Stands in for Compose foundation's BorderStroke under its renamed name.
package b1

typealias x_2 = androidx.compose.foundation.BorderStroke
