// Stands in for Compose foundation's rounded-corner shapes under their renamed name.
package m1

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object f_2 {
    @JvmStatic
    fun a() = CircleShape

    @JvmStatic
    fun b(radius: Float) = RoundedCornerShape(radius.dp)

    @JvmStatic
    fun b(percent: Int) = RoundedCornerShape(percent)
}
