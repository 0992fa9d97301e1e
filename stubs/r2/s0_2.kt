// Stands in for Compose graphics' Shape under its renamed name.
package r2

typealias s0_2 = androidx.compose.ui.graphics.Shape
