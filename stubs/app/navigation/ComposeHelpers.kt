// Stands in for two library steps R8 outlined into one helper under a readable name: hiltViewModel's opening (the
// caller's restart group, the hiltViewModel group, LocalViewModelStoreOwner.current) and a spacer above a full-width
// modifier; the same steps as fd.a_2's e and o, which they hand on to.
package app.navigation

import androidx.lifecycle.ViewModelStoreOwner
import y1.q_2

object ComposeHelpers {
    /** Opens [restartKey]'s restart group and hiltViewModel's group [groupKey], and reads the current store owner. */
    @JvmStatic
    fun currentViewModelStoreOwner(composer: q_2, restartKey: Int, groupKey: Int, groupComposer: q_2): ViewModelStoreOwner? =
        fd.a_2.e(composer, restartKey, groupKey, groupComposer)

    /** Spacer(Modifier.height([height])), then [modifier].fillMaxWidth([fraction]). */
    @JvmStatic
    fun spacedFullWidth(spacerModifier: k2.o_2, height: Float, composer: q_2, modifier: k2.o_2, fraction: Float): k2.o_2 =
        fd.a_2.o(spacerModifier, height, composer, modifier, fraction)
}
