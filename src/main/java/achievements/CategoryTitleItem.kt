package achievements

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.AppUtils

/** Header of an achievement category in the grid: its title. */
class CategoryTitleItem(index: Int, private val category: AchievementCategoryModel) : Function3<LazyGridItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { Text(category.title, Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.titleMedium) }
}
