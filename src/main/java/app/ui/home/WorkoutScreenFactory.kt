package app.ui.home

import workoutdata.Workout
import workoutdetail.WorkoutDetailDestination

class WorkoutScreenFactory(
    val workout: Workout,
    val kind: Int
) : Function0<Any> {

    /**
     * Kind 0 opens WorkoutDestination; any other value opens WorkoutDetailDestination.
     */
    override fun invoke(): Any = when (kind) {
        0 -> WorkoutDestination(workout)
        else -> WorkoutDetailDestination(workout)
    }
}
