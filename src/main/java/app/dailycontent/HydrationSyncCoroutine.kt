/*
 * Stores a new hydration value on the saved user and merges that user's hydration entries into the
 * view model's action map. It then hands the merged map and the user to SaveHydrationCoroutine on
 * the main thread. Last, it rewrites today's LogLiquidAction and persists it through saveAction.
 * It stops without error when no user is stored, when today has no entry, or when today's list has
 * no LogLiquidAction.
 */
package app.dailycontent

import com.quarefen.heartratemonitor.data.model.Hydration
import com.quarefen.heartratemonitor.data.model.daily_activities.ActionDayModel
import app.format.formatHydrationAmount
import app.navigation.normalizeTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.Calendar

internal class HydrationSyncCoroutine(
    private val viewModel: CalendarViewModel,
    private val hydration: Hydration
) {
    suspend fun run() {
        val currentUser = viewModel.userRepository.getUser() ?: return
        val newUser = currentUser.copy(hydration = hydration)
        viewModel.userRepository.saveUser(newUser)
        val hydrationMap = viewModel.loadHydrationMap(newUser)
        // putAll lets hydration entries replace existing ones that share a key.
        val combinedActions =
            viewModel.state.value.allActions.toMutableMap().also { it.putAll(hydrationMap) }
        withContext(Dispatchers.Main,
            SaveHydrationCoroutine(
                viewModel,
                combinedActions as LinkedHashMap,
                newUser,
                null
            ) as suspend CoroutineScope.() -> Any?)
        delay(100)
        // Start of today in epoch seconds
        val dateMills = Calendar.getInstance().apply {
            this.set(Calendar.HOUR_OF_DAY, 0)
            this.set(Calendar.MINUTE, 0)
        }.normalizeTime(13, 0, 14, 0) / 1000L
        // The lookup uses this exact value, so allActions must be keyed by the same normalized
        // seconds.
        val actions = combinedActions[dateMills] ?: return
        val hydrationAction = actions.firstOrNull { it is LogLiquidAction } as? LogLiquidAction
            ?: return
        // The goal counts as met once progress reaches it. For example, progress 2000 against goal
        // 2000 marks the action done.
        val completed = hydration.progress >= hydration.goal
        val updatedActions = actions.map {
            if (it is LogLiquidAction) {
                it.copy(
                    done = completed,
                    clickable = true,
                    progress = hydration.progress,
                    progressText = formatHydrationAmount(
                        hydration.progress,
                        hydration.type
                    ),
                    goal = hydration.goal,
                    goalText = formatHydrationAmount(hydration.goal, hydration.type),
                    units = it.units
                )
            } else {
                it
            }
        }
        // Persists a Hydration-typed record at the matched action's position together with the
        // rewritten list, passing completed both inside the record and as the last argument.
        viewModel.saveAction(
            ActionDayModel.Action(
                ActionDayModel.ActionType.Hydration.type,
                hydrationAction.position,
                hydration.progress.toDouble(),
                hydration.goal.toDouble(),
                completed,
                hydration.type
            ), updatedActions, completed
        )
    }
}
