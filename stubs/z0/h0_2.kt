// Stands in for Compose animation's EnterTransition under its renamed name.
package z0

typealias h0_2 = androidx.compose.animation.EnterTransition
