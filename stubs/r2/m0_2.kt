// Stands in for Compose graphics' RectangleShape and Color(argb) under their renamed name.
package r2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

object m0_2 {
    @JvmField
    val a = RectangleShape

    @JvmStatic
    fun e(argb: Long) = Color(argb).value.toLong()
}
