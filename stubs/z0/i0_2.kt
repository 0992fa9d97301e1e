// Stands in for Compose animation's ExitTransition under its renamed name.
package z0

typealias i0_2 = androidx.compose.animation.ExitTransition
