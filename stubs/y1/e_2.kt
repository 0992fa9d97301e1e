// Stands in for Compose's Applier under its renamed name.
package y1

typealias e_2 = androidx.compose.runtime.Applier<*>
