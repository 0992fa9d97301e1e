/*
 * Code 0 sends ReplayEvent and returns Unit; any other code returns a Finish built from the
 * workoutId read at call time.
 */
package app.player.ui

class StateLambda (
    private val workoutViewModel: WorkoutViewModel,
    private val type: Int
): Function0<Any?> {
    override fun invoke(): Any? {
        return when(type){
            0 -> {
                workoutViewModel.sendEvent(ReplayEvent)
                Unit
            }
            1 ->  Finish(workoutViewModel.workoutId)
            else -> Finish(workoutViewModel.workoutId)
        }
    }
}
