package achievements

import app.analytics.SurveyEvent
import app.mvi.UiEvent
import kotlinx.coroutines.CoroutineScope

typealias AchievementsState = State

object AchievementsBackClick : UiEvent
object AchievementsClose : AchievementBase()

object Event {
    val ACHIEVEMENTS_OPENED = SurveyEvent("achievements_screen_opened")
}

class UpdateCategoriesCoroutine(
    private val viewModel: AchievementsViewModel,
    private val categories: List<AchievementCategoryModel>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.setState { copy(loading = false, achievements = categories) }
}
