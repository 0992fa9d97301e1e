// Stands in for Compose graphics' Brush under its renamed name.
package r2

typealias e0_2 = androidx.compose.ui.graphics.Brush
