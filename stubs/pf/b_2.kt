// Stands in for Compose geometry's Size(width, height) and the clip modifier, merged under this renamed name.
package pf

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape

object b_2 {
    @JvmStatic
    fun k(width: Float, height: Float) = Size(width, height).packedValue

    @JvmStatic
    fun t(modifier: Modifier, shape: Shape) = modifier.clip(shape)
}
