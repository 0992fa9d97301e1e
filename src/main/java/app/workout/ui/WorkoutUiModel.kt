package app.workout.ui

/**
 * UI-модель тренировки.
 */
data class WorkoutUiModel(
    val id: Int,
    val position: Int,
    val title: String,
    val showPremium: Boolean,
    val cover: String?,
    val exercises: List<WorkoutExerciseUiModel>,
    val locked: Boolean,
    val totalDurationSec: Int
)
