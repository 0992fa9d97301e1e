package uihelpers

import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner
import y1.q_2

/** Steps R8 outlined from the lowered screens: the same as fd.a_2's e and o, which they hand on to. */
object ComposeOutlines {
    /** Opens the screen's restart group and the view-model lookup group, then reads LocalViewModelStoreOwner. */
    @JvmStatic
    fun currentViewModelStoreOwner(composer: q_2, restartKey: Int, groupKey: Int, current: q_2): ViewModelStoreOwner? =
        fd.a_2.e(composer, restartKey, groupKey, current)

    /** A spacer [spacing] high, then [target] filling [fraction] of the width. */
    @JvmStatic
    fun spacedFillWidth(modifier: Modifier, spacing: Float, composer: q_2, target: Modifier, fraction: Float): Modifier =
        fd.a_2.o(modifier, spacing, composer, target, fraction)
}
