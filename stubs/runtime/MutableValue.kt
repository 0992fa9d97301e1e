// Stands in for Compose's MutableState under a readable name; the same stand-in as y1.y0_2.
package runtime

typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
