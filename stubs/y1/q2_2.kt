// Stands in for Compose's State under its renamed name.
package y1

typealias q2_2 = androidx.compose.runtime.State<*>
