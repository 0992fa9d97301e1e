package app.ui.home

import app.workout.ui.WorkoutUiModel
import app.workout2.StartWorkoutClick

class WorkoutScreenFactory(
    val workout: WorkoutUiModel,
    val kind: Int
) : Function0<Any> {

    /**
     * Kind 0 opens the workout (OpenWorkoutEffect); any other value starts it (StartWorkoutClick).
     */
    override fun invoke(): Any = when (kind) {
        0 -> OpenWorkoutEffect(workout)
        else -> StartWorkoutClick(workout)
    }
}
