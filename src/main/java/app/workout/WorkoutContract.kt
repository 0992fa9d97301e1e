/*
 * Holds the workout screen's state and events, the WorkoutHome listener and a reducer for loaded
 * workouts. StateUpdateFunction is a function object applied to the current WorkoutScreenState. It
 * maps a remote-config workout into its UI model, clears isLoading and leaves title, reaction and
 * achievements as they were.
 */
package app.workout

import achievements.AchievementItemModel
import app.mvi.Listener
import app.mvi.UiState
import app.ui6.UiText
import app.workout.ui.WorkoutUiModel
import app.workout.ui.WorkoutUiModelMapper
import com.quarefen.heartratemonitor.data.remoteconfig.model.workouts.WorkoutsConfig

/**
 * workout stays null and isLoading true until a reducer such as StateUpdateFunction supplies a
 * workout.
 */
data class WorkoutScreenState(
    val isLoading: Boolean,
    val title: UiText,
    val workout: WorkoutUiModel?,
    val reaction: WorkoutOption?,
    val newAchievements: List<AchievementItemModel>,
    val lastAchievement: AchievementItemModel?,
) : UiState

object OnFinishWorkout : Workout()
data class OnCloseAchievement(val achievement: AchievementItemModel) : Workout()
data class OnReactionClick(val reaction: WorkoutOption) : Workout()

object WorkoutHome : Listener

/** Shows [workout] as the finished workout, its premium parts unlocked when [showDetails], and ends loading. */
class StateUpdateFunction(private val workout: WorkoutsConfig.Workout, private val showDetails: Boolean) : (WorkoutScreenState) -> WorkoutScreenState {
    /**
     * copy keeps every other field, so a reaction picked before loading ends is not lost.
     */
    override fun invoke(state: WorkoutScreenState) =
        state.copy(isLoading = false, workout = WorkoutUiModelMapper.toWorkoutUiModel(workout, showDetails))
}
