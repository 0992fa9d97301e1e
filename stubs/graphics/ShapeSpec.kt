// Stands in for Compose graphics' Shape under a readable name; the same class as r2.s0_2.
package graphics

typealias ShapeSpec = androidx.compose.ui.graphics.Shape
