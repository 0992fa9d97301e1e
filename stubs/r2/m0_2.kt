// Stands in for Compose graphics' RectangleShape and Color(argb) under their renamed name.
package r2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

object m0_2 {
    @JvmField
    val a = RectangleShape

    @JvmStatic
    fun e(argb: Long) = Color(argb).value.toLong()

    /** Compose graphics' lerp of two packed colours. */
    @JvmStatic
    fun y(start: Long, stop: Long, fraction: Float) =
        androidx.compose.ui.graphics.lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()

    /** Compose graphics' BlurEffect. */
    @JvmStatic
    fun a(radiusX: Float, radiusY: Float) = androidx.compose.ui.graphics.BlurEffect(radiusX, radiusY)

    /** Color(argb) of a colour int, packed. */
    @JvmStatic
    fun d(argb: Int) = Color(argb).value.toLong()
}
