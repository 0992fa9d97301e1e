/*
 * Adds workout events and a wrapper that runs DispatchAction for one exercise by calling
 * invokeSuspend directly with Unit.
 */
package app.workout2

import app.workout.ui.WorkoutExerciseUiModel

object PaywallEvent : ConnectivityEvent()
object StartWorkoutButtonClick : ConnectivityEvent()

object WorkoutClose : WorkoutEvent()
object OpenTargetZone : WorkoutEvent()

class PutAllEditAction(private val viewModel: WorkoutViewModel, private val exercise: WorkoutExerciseUiModel) {
    fun run() = DispatchAction(viewModel, exercise, null).invokeSuspend(Unit)
}
