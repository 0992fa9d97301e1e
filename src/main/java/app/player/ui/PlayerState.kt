/*
 * Holds one immutable snapshot of the player screen as a UiState, with nullable workout, current
 * and next exercise alongside plain flags and the playing index.
 */
package app.player.ui

import app.mvi.UiState
import app.workout.ui.WorkoutExerciseUiModel
import app.workout.ui.WorkoutUiModel

data class PlayerState(
    val isConnected: Boolean,
    val loading: Boolean,
    val showEndWorkout: Boolean,
    val showNextUp: Boolean,
    val outsideVideoPlaying: Boolean,
    val workoutLoading: Boolean,
    val workout: WorkoutUiModel?,
    val currentExercise: WorkoutExerciseUiModel?,
    val nextExercise: WorkoutExerciseUiModel?,
    val playingIndex: Int,
    val isFullscreen: Boolean,
) : UiState {
    /**
     * Prints under the name State rather than PlayerState, listing every property in declaration
     * order.
     */
    override fun toString(): String =
        "State(isConnected=$isConnected, loading=$loading, showEndWorkout=$showEndWorkout, showNextUp=$showNextUp, outsideVideoPlaying=$outsideVideoPlaying, workoutLoading=$workoutLoading, workout=$workout, currentExercise=$currentExercise, nextExercise=$nextExercise, playingIndex=$playingIndex, isFullscreen=$isFullscreen)"
}
