// Stands in for library calls R8 outlined into one helper: a Spacer of height [height], then fillMaxWidth([fraction]) of the next
// modifier; and hiltViewModel's opening (the same stand-in as app.navigation.ComposeHelpers.currentViewModelStoreOwner).
package shortcuts

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Shortcuts {
    @JvmStatic
    fun spacerThenFullWidth(spacerModifier: Modifier, height: Float, composer: Composer, modifier: Modifier, fraction: Float): Modifier {
        g1.c_2.a(androidx.compose.foundation.layout.c_2.e(spacerModifier, height), composer)
        return androidx.compose.foundation.layout.c_2.d(modifier, fraction)
    }

    @JvmStatic
    fun currentStoreOwner(composer: Composer, restartKey: Int, groupKey: Int, groupComposer: Composer) =
        app.navigation.ComposeHelpers.currentViewModelStoreOwner(y1.q_2.wrap(composer), restartKey, groupKey, y1.q_2.wrap(groupComposer))
}
