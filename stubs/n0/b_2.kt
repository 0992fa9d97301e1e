// Stands in for Compose graphics' DrawContext under its renamed name; i() is its canvas (r translate, b scale).
package n0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

class b_2(private val context: DrawContext) {
    fun i() = Canvas(context.canvas)
    fun u(): Long = context.size.packedValue
    fun H(size: Long) {
        context.size = Size(size)
    }

    class Canvas(private val canvas: androidx.compose.ui.graphics.Canvas) {
        fun r(dx: Float, dy: Float) = canvas.translate(dx, dy)
        fun b(sx: Float, sy: Float) = canvas.scale(sx, sy)
    }
}
