/*
 * Player event wrapping the clicked exercise; ExerciseClickEvent is another name for it.
 */
package app.player.ui

import app.workout.ui.WorkoutExerciseUiModel

data class OnExerciseClick(val exercise: WorkoutExerciseUiModel) : PlayerEvent()

typealias ExerciseClickEvent = OnExerciseClick
