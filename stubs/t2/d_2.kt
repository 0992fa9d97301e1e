// Stands in for Compose graphics' DrawScope under its renamed name: a0 Dp.toPx, h the size, y0 drawCircle, h0 drawLine.
package t2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

interface d_2 : DrawScope {
    fun a0(dp: Float) = dp.dp.toPx()

    companion object {
        @JvmStatic
        fun y0(scope: DrawScope, color: Long, radius: Float, center: Long, style: Any?, blendMode: Int, mask: Int) =
            scope.drawCircle(Color(color.toULong()), radius, Offset(center))

        @JvmStatic
        fun h0(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: Int, mask: Int) =
            scope.drawLine(Color(color.toULong()), Offset(start), Offset(end), strokeWidth)
    }

    fun h() = size.packedValue
}
