package achievements

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ui.ThemeColors
import app.ui.AppUtils

/**
 * Header of an achievement category in the grid, in the form ListStateReducer kind 11 hands the grid.
 * index is only used to decide whether a divider goes above the title.
 */
class CategoryTitleItem(private val index: Int, private val category: AchievementCategoryModel) : Function3<LazyGridItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) {
            Column {
                // Every category except the first is separated from the previous one.
                if (index != 0) {
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                        color = ThemeColors.dividerColor,
                    )
                }
                val cached = category.title
                // The divider's bottom padding (8dp) plus this top padding (8dp) leaves 16dp between the
                // line and the title.
                Text(
                    cached,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    color = ThemeColors.titleColor,
                    style = MaterialTheme.typography.headlineMedium,
                )
            }
        }
}
