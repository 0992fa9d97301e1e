package app.player.ui

import app.workout.ui.WorkoutExerciseUiModel

class SessionStateUpdater(
    private val viewModel: WorkoutViewModel,
    private val currentExercise: WorkoutExerciseUiModel?,
    private val nextExercise: WorkoutExerciseUiModel?,
    private val variant: Int
) : Function1<PlayerState, PlayerState> {
    override fun invoke(state: PlayerState): PlayerState {
        // Variant 1 steps back to the previous exercise, every other variant steps forward
        val step = if (variant == 1) -1 else 1
        // playingIndex comes from the view model's current state, not the passed state: index 3
        // gives 2 for variant 1 and 4 otherwise. showNextUp is always cleared.
        val newState = state.copy(
            showNextUp = false,
            currentExercise = currentExercise,
            nextExercise = nextExercise,
            playingIndex = viewModel.state.value.playingIndex + step
        )
        return newState
    }
}
