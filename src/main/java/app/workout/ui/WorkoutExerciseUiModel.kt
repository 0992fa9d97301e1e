/*
 * Exercise display data that WorkoutUiModelMapper copies field for field.
 */
package app.workout.ui

data class WorkoutExerciseUiModel(
    val id: Int,
    val title: String,
    val durationSec: Int,
    val cover: String?,
    val video: String?
)
