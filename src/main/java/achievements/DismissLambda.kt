/*
 * Restart lambda that redraws AchievementSheet for one item with its close callback.
 */
package achievements

import androidx.compose.runtime.Composer
import app.ui.compose2.AchievementSheet
import app.ui.content.ComposeUtils

class DismissLambda(private val item: AchievementItemModel, private val onClose: (Any?) -> Unit, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        val close = this.onClose
        // Sets the lowest changed bit before the flags pass through
        // ComposeUtils.updateChangedFlags, so the restarted call redraws instead of skipping.
        val arg1 = this.changed or 1
        AchievementSheet(this.item, close, p1, ComposeUtils.updateChangedFlags(arg1))
    }
}
