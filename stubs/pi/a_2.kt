// Stands in for Compose graphics' Brush companion (verticalGradient) under its renamed name.
package pi

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object a_2 {
    @JvmStatic
    fun B(colors: List<r2.v_2?>) = Brush.verticalGradient(colors.map { Color(it!!.a.toULong()) })
}
