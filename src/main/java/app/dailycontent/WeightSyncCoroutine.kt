/*
 * Applies a new weight to the stored user and syncs the view-model state on the main thread. When
 * asked, it also saves the user and the weight and logs an analytics event. It then marks today's
 * first pending weight action done through saveAction.
 */
package app.dailycontent

import com.quarefen.heartratemonitor.data.model.Weight
import com.quarefen.heartratemonitor.data.model.daily_activities.ActionDayModel
import app.analytics.SurveyEvent
import app.navigation.normalizeTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

internal class WeightSyncCoroutine(
    private val viewModel: CalendarViewModel,
    private val weight: Weight,
    private val shouldSaveLocally: Boolean
) {
    suspend fun run() {
        val currentUser = viewModel.userRepository.getUser()?.copy(weight = weight) ?: return
        // State sync runs before the optional save, so the state holds the new weight even when
        // shouldSaveLocally is false.
        withContext(Dispatchers.Main) { UserStateSyncCoroutine(viewModel, currentUser).run() }
        if (shouldSaveLocally) {
            viewModel.userRepository.saveUser(currentUser)
            viewModel.weightRepository.saveWeight(weight)
            viewModel.analytics.trackEvent(SurveyEvent("today_weight_log_updated"))
        }
        val currentActionsMap = viewModel.state.value.allActions
        // Start of today in epoch seconds
        val dateMills = Calendar.getInstance().apply {
            this.set(Calendar.HOUR_OF_DAY, 0)
            this.set(Calendar.MINUTE, 0)
        }.normalizeTime(13, 0, 14, 0) / 1000L
        val actions = currentActionsMap[dateMills] ?: return
        // An action that is already done leaves nothing to record, so run stops.
        val weightAction = actions.firstOrNull {
            it is WeightAction && !it.done
        } as? WeightAction ?: return
        val updatedActions = actions.map {
            // Every WeightAction in the list is rebuilt as done, not only the one that matched.
            if (it is WeightAction) WeightAction(it.position, true, true) else it
        }
        // Records a Weight-typed action at the matched position with progress and goal both 1.0,
        // so the task counts as fully complete.
        viewModel.saveAction(
            ActionDayModel.Action(
                ActionDayModel.ActionType.Weight.type,
                weightAction.position,
                1.0,
                1.0,
                true,
                weight.type
            ), updatedActions, true
        )
    }
}
