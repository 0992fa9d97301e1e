/*
 * Screen state changed only through copy; its toString prints it as State, fields in declaration
 * order.
 */
package app.workout2

import app.mvi.UiState
import app.ui6.UiText
import app.workout.ui.WorkoutUiModel

data class WorkoutScreenState(
    val loading: Boolean,
    val isConnected: Boolean,
    val title: UiText,
    val workout: WorkoutUiModel?
): UiState {
    override fun toString(): String =
        "State(loading=$loading, isConnected=$isConnected, title=$title, workout=$workout)"
}
