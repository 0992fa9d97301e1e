/*
 * Suspends until the view model's action repository saves the action with its checked flag.
 */
package app.dailycontent

import com.quarefen.heartratemonitor.data.model.daily_activities.ActionDayModel

suspend fun updateAction(viewModel: DailyViewModel, action: ActionDayModel.Action, isChecked: Boolean) {
    viewModel.actionRepository.saveAction(action, isChecked)
}
