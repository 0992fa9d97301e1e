// Stands in for Compose geometry's Rect (a left, b top, c right, d bottom) under its renamed name.
package q2

import androidx.compose.ui.geometry.Rect

class d_2(val rect: Rect) {
    val a get() = rect.left
    val b get() = rect.top
    val c get() = rect.right
    val d get() = rect.bottom
}
