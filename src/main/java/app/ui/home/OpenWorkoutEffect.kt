/*
 * Effect asking the UI to open a workout; it is emitted for unlocked workouts, or for locked ones
 * once a purchase exists.
 */
package app.ui.home

import app.workout.ui.WorkoutUiModel

data class OpenWorkoutEffect(val workout: WorkoutUiModel) : Effect() {
    override fun toString(): String = "OpenWorkout(workout=$workout)"
}
