package app.ui.compose2

import achievements.AchievementItemModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.rememberSaveable as rememberSaveableState
import androidx.compose.ui.Modifier
import app.ui.AppUtils

object ComposeWidgets {
    /** The achievement just earned, in the achievement sheet that onDismiss closes; nothing while there is none. */
    @Composable
    fun dialogHost(achievement: AchievementItemModel?, onDismiss: () -> Unit) {
        if (achievement != null) AchievementSheet(achievement, { onDismiss() }, currentComposer, 0)
    }

    /** dialogHost as the lowered home screen calls it: [onDismiss] is run with no value. */
    @JvmStatic
    fun dialogHost(achievement: AchievementItemModel?, onDismiss: (Any?) -> Any?, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { dialogHost(achievement) { onDismiss(null) } }

    /** Compose's rememberSaveable(inputs, init) in its lowered form (the saver and key left to their defaults). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberSaveable(inputs: Array<Any?>, saver: Any?, key: String?, init: () -> Any?, composer: Composer, changed: Int, defaults: Int): Any =
        AppUtils.composed(composer, 0) { rememberSaveableState<Any>(*inputs, init = init as () -> Any) }

    /** Foundation's LazyVerticalGrid in its lowered form; the state, padding, reverse layout, fling and scroll flag keep their defaults. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun lazyVerticalGrid(
        columns: GridCells, modifier: Modifier, state: Any?, contentPadding: Any?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical, horizontalArrangement: Arrangement.Horizontal, flingBehavior: Any?,
        userScrollEnabled: Boolean, content: (Any?) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = AppUtils.composed(composer, 0) {
        LazyVerticalGrid(columns, modifier, verticalArrangement = verticalArrangement, horizontalArrangement = horizontalArrangement,
            content = content as LazyGridScope.() -> Unit)
    }
}
