// Stands in for Compose geometry's Size(width, height) and the clip and border modifiers, merged under this renamed name.
package pf

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object b_2 {
    @JvmStatic
    fun k(width: Float, height: Float) = Size(width, height).packedValue

    @JvmStatic
    fun t(modifier: Modifier, shape: Shape) = modifier.clip(shape)

    /** border(width.dp, color, shape), the colour as its packed value. */
    @JvmStatic
    fun o(modifier: Modifier, width: Float, color: Long, shape: Shape) = modifier.border(width.dp, Color(color.toULong()), shape)

    /** The same border, the colour a Color. */
    @JvmStatic
    fun o(modifier: Modifier, width: Float, color: Color, shape: Shape) = modifier.border(width.dp, color, shape)
}
