// Stands in for Compose foundation's Spacer and the navigation and status bar paddings under a readable name; the same stand-in as g1.c_2.
package foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Spacing {
    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer) = g1.c_2.a(modifier, composer)

    @JvmStatic
    fun insetPadding(modifier: Modifier) = g1.c_2.c(modifier)

    @JvmStatic
    fun barsPadding(modifier: Modifier) = g1.c_2.d(modifier)
}
