// Stands in for library calls R8 outlined into one helper: a Spacer of height [height], then fillMaxWidth([fraction]) of the next
// modifier (the same step as fd.a_2.o); and hiltViewModel's opening (app.navigation.ComposeHelpers.currentViewModelStoreOwner, fd.a_2.e).
package shortcuts

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Shortcuts {
    @JvmStatic
    fun spacerThenFullWidth(spacerModifier: Modifier, height: Float, composer: Composer, modifier: Modifier, fraction: Float): Modifier =
        fd.a_2.o(spacerModifier, height, composer, modifier, fraction)

    @JvmStatic
    fun currentStoreOwner(composer: Composer, restartKey: Int, groupKey: Int, groupComposer: Composer) =
        app.navigation.ComposeHelpers.currentViewModelStoreOwner(y1.q_2.wrap(composer), restartKey, groupKey, y1.q_2.wrap(groupComposer))
}
