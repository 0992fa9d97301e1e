package a4

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import achievements.AchievementItemModel
import app.ui.AppUtils
import app.ui5.AchievementItem

/** Grid item of an achievement category: the achievement at the index of [achievements]. */
class ItemContentFactory(private val achievements: List<Any>, kind: Int) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { AchievementItem(Modifier, achievements[index] as AchievementItemModel) }
}
