/*
 * Reads achievement categories from remote config and sorts them by position. It gives each
 * category the built items whose categoryId equals its type, then passes the models to ListUpdater
 * on the main dispatcher.
 */
package achievements

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadCategoriesCoroutine(private val viewModel: AchievementsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val categoriesList = viewModel.remoteConfig.achievements().categories
        val items = viewModel.achievementsHelper.buildAchievementItems()

        // Positions 2, 0, 1 come out as 0, 1, 2. sortedBy is stable, so categories with equal
        // positions keep their remote-config order.
        val k = categoriesList.sortedBy { it.position }
        val categoryModels = ArrayList<AchievementCategoryModel>(k.size)
        for (model in k) {
            val position = model.position
            val title = model.title
            val type = model.type
            val filteredItems = ArrayList<AchievementItemModel>()
            for (item in items) {
                // An item that matches no category type is dropped, and a category with no
                // matching items gets an empty list.
                if (item.categoryId == model.type) {
                    filteredItems.add(item)
                }
            }
            categoryModels.add(AchievementCategoryModel(position, title, type, filteredItems))
        }
        // Switches to Dispatchers.Main only for the hand-off, while the reads and grouping above
        // stay on the caller's dispatcher.
        withContext(Dispatchers.Main, ListUpdater(viewModel, categoryModels, null) as suspend CoroutineScope.() -> Unit)
    }
}
