/*
 * Names the handler type that a workout step's click calls with its exercise.
 */
package app.workout2

import app.workout.ui.WorkoutExerciseUiModel

typealias StepClickCallback = (WorkoutExerciseUiModel) -> Unit
