// Stands in for Material 3's HorizontalDivider (lowered) under a readable name; the same stand-in as app.compose.ui.k4_2.e.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Dividers {
    @JvmStatic
    fun divider(modifier: Modifier, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        app.compose.ui.k4_2.e(modifier, thickness, color, composer, changed, defaults)
}
