// Stands in for Compose animation's ContentTransform under its renamed name.
package z0

typealias x_2 = androidx.compose.animation.ContentTransform
