package app.workout2

import app.workout.ui.WorkoutExerciseUiModel

class ForwardingLambda(
    private val viewModel: WorkoutViewModel,
    private val kind: Int
) : Function1<Any?, Unit> {

    // kind 0 forwards exercise clicks, any other kind forwards connectivity changes
    override fun invoke(value: Any?) {
        // Casts are unchecked, so a value of the wrong type for this kind throws
        // ClassCastException.
        if (this.kind == 0) {
            viewModel.sendEvent(OnExerciseClick(value as WorkoutExerciseUiModel))
        } else {
            viewModel.sendEvent(OnConnectivityChange(value as Boolean))
        }
    }
}
