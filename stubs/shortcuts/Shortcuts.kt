// Stands in for library calls R8 outlined into one helper: a Spacer of height [height], then fillMaxWidth([fraction]) of the next modifier.
package shortcuts

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Shortcuts {
    @JvmStatic
    fun spacerThenFullWidth(spacerModifier: Modifier, height: Float, composer: Composer, modifier: Modifier, fraction: Float): Modifier {
        g1.c_2.a(androidx.compose.foundation.layout.c_2.e(spacerModifier, height), composer)
        return androidx.compose.foundation.layout.c_2.d(modifier, fraction)
    }
}
