package uihelpers

import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner
import y1.q_2

/** Steps R8 outlined from the lowered screens. */
object ComposeOutlines {
    /** Opens the screen's restart group and the view-model lookup group, then reads LocalViewModelStoreOwner. */
    @JvmStatic
    fun currentViewModelStoreOwner(composer: q_2, restartKey: Int, groupKey: Int, current: q_2): ViewModelStoreOwner? {
        composer.X(restartKey)
        composer.W(groupKey)
        return u6.b_2.a(current)
    }

    /** A spacer [spacing] high, then [target] filling [fraction] of the width. */
    @JvmStatic
    fun spacedFillWidth(modifier: Modifier, spacing: Float, composer: q_2, target: Modifier, fraction: Float): Modifier {
        g1.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier, spacing), composer)
        return androidx.compose.foundation.layout.c_2.d(target, fraction)
    }
}
