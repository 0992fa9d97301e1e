/*
 * Turns a PlayerState into a copy carrying the workout model, two exercise models and heart-rate
 * zone given to the constructor, while keeping connectivity, the end-workout, next-up,
 * outside-video and loading flags and fullscreen as they were.
 */
package app.player.ui;

import kotlin.jvm.functions.Function1;
import app.workout.ui.WorkoutExerciseUiModel;
import app.workout.ui.WorkoutUiModel;

public final class StateUpdater implements Function1 {
    public final WorkoutExerciseUiModel $exerciseOne;
    public final WorkoutExerciseUiModel $exerciseTwo;
    public final int $heartRateZone;
    public final WorkoutUiModel $workoutItemUiModel;

    public StateUpdater(WorkoutUiModel workoutUiModel, WorkoutExerciseUiModel workoutExerciseUiModel, WorkoutExerciseUiModel workoutExerciseUiModel2, int i) {
        this.$workoutItemUiModel = workoutUiModel;
        this.$exerciseOne = workoutExerciseUiModel;
        this.$exerciseTwo = workoutExerciseUiModel2;
        this.$heartRateZone = i;
    }

    /**
     * The argument must be a PlayerState or the cast throws ClassCastException; the result is
     * whatever copy returns.
     */
    public final Object invoke(Object obj) {
        // The old values stay at positions 0, 2-5 and 10.
        // Positions 1 and 6-9 take the arguments here, so the second flag becomes false.
        PlayerState s = (PlayerState) obj;
        return s.copy(s.isConnected(), false, s.getShowEndWorkout(), s.getShowNextUp(), s.getOutsideVideoPlaying(), s.getWorkoutLoading(), this.$workoutItemUiModel, this.$exerciseOne, this.$exerciseTwo, this.$heartRateZone, s.isFullscreen());
    }
}
