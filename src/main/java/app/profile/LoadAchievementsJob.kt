/*
 * Picks up to two achievements for the profile from the achieved items. When exactly one item is
 * achieved, one random unachieved item is added to it first. The list is then shuffled and the
 * first two are kept. If no user is stored, loading is switched off on Main and the routine stops.
 * Otherwise a SaveUserListAction built from the view model, the user and the selection runs as the
 * Main block. LoadAchievementsJob wraps the same routine as a suspend function value.
 */
package app.profile

import java.util.Collections
import achievements.AchievementItemModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProfileViewModel.loadAchievements() {
    val buildAchievementItems = achievementsHelper.buildAchievementItems()
    val items = mutableListOf<AchievementItemModel>()
    for (item in buildAchievementItems) {
        if (item.achieved) {
            items += item
        }
    }
    val achievements = items.toMutableList()

    // With two or more achieved items there is no padding, and with none the selection stays
    // empty.
    if (achievements.size == 1) {
        val list = mutableListOf<AchievementItemModel>()
        for (item in buildAchievementItems) {
            if (!item.achieved) {
                list += item
            }
        }
        val list2 = list.toMutableList()
        Collections.shuffle(list2)
        achievements.addAll(list2.take(1))
    }
    val list3 = achievements.toMutableList()
    Collections.shuffle(list3)
    val selected = list3.take(2)
    val user = userRepository.getUser() ?: run {
        withContext(Dispatchers.Main) { setState { copy(loading = false) } }
        return@loadAchievements
    }
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.Main, SaveUserListAction(this, user, selected, null) as suspend CoroutineScope.() -> Any?)
}

/** The achievements load as a coroutine body, for the callers that launch it from Java. */
class LoadAchievementsJob(private val viewModel: ProfileViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadAchievements()
}
