package app.workout

import achievements.AchievementItemModel
import app.mvi.Listener
import app.mvi.UiState
import app.ui6.UiText
import app.workout.ui.WorkoutUiModel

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
