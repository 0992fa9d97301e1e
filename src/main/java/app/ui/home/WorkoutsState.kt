/*
 * Immutable workouts screen state, replaced through copy inside setState. isConnected decides
 * whether a click is rejected as offline, and PaywallEvent clears showRateDialog.
 */
package app.ui.home

import app.mvi.UiState
import app.ui6.UiText
import app.workout.ui.WorkoutUiModel

data class WorkoutsState(
    val loading: Boolean,
    val title: UiText,
    val isConnected: Boolean,
    val showRateDialog: Boolean,
    val workouts: List<WorkoutUiModel>
) : UiState {
    override fun toString(): String =
        "State(loading=$loading, title=$title, isConnected=$isConnected, showRateDialog=$showRateDialog, workouts=$workouts)"
}
