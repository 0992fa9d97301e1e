/*
 * A no-argument click action that passes its stored workout to onWorkoutClick; both kind branches
 * make the same call.
 */
package app.ui.home

import app.workout.ui.WorkoutUiModel

class WorkoutClickAction(
    @JvmField val onWorkoutClick: Function1<WorkoutUiModel, *>,
    @JvmField val workout: WorkoutUiModel,
    @JvmField val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> onWorkoutClick(workout)
            else -> onWorkoutClick(workout)
        }
    }
}
