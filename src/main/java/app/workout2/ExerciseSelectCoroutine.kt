/*
 * Runs PutAllEditAction for a chosen exercise on the main dispatcher, because the view model
 * starts this from an IO coroutine.
 */
package app.workout2

import app.workout.ui.WorkoutExerciseUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ExerciseSelectCoroutine(
    private val viewModel: WorkoutViewModel,
    private val exercise: WorkoutExerciseUiModel
) {
    suspend fun run() {
        withContext(Dispatchers.Main) {
            PutAllEditAction(viewModel, exercise).run()
        }
    }
}
