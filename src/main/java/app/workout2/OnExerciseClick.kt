/*
 * Event carrying a clicked exercise; offline, the view model emits an error instead.
 */
package app.workout2

import app.workout.ui.WorkoutExerciseUiModel

data class OnExerciseClick(
    val exercise: WorkoutExerciseUiModel
) : ConnectivityEvent()
