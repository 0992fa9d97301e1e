// Stands in for Compose's MutableState under its renamed name.
package y1

typealias y0_2<T> = androidx.compose.runtime.MutableState<T>
