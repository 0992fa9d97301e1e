/*
 * Data event wrapping a workout UI model as a WorkoutEvent.
 */
package app.workout2

import app.workout.ui.WorkoutUiModel

data class StartWorkoutClick(val workout: WorkoutUiModel) : WorkoutEvent()
