/*
 * UI event for a tapped workout, handled by WorkoutsViewModel.handleEvent.
 */
package app.ui.home

import app.workout.ui.WorkoutUiModel

data class WorkoutClickEvent(val workout: WorkoutUiModel) : UiEvent() {
    override fun toString(): String = "OnWorkoutClick(workout=$workout)"
}
