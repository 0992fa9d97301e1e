// Stands in for Compose foundation's Spacer under a readable name; the same stand-in as g1.c_2.
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object LayoutHelpers {
    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer) = g1.c_2.a(modifier, composer)

    @JvmField
    val metricsSpacing = g1.k.g
}
