/*
 * Runs one auto-advance step: on the last exercise it raises the end-workout popup; otherwise it
 * shows next-up, waits three seconds and shifts the current and next exercise forward. Each state
 * change runs on Main.
 */
package app.player.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AutoAdvanceCoroutine(private val viewModel: WorkoutViewModel) {

    suspend fun run() {
        // going to next exercise
        val exercises = viewModel.state.value.workout?.exercises
        val currentExercise = viewModel.state.value.currentExercise

        // Compared by id; with no current exercise and an empty or missing list, null equals null
        // and the popup is shown.
        if (currentExercise?.id == exercises?.lastOrNull()?.id)
            withContext(Dispatchers.Main) {
                viewModel.setState { copy(showEndWorkout = true) }
            }
        else {
            // display next exercise in UI
            withContext(Dispatchers.Main, EmitDefaultLambda(viewModel, null) as suspend CoroutineScope.() -> Any?)
            delay(3000)
            // With [A, B, C] and current B, next is C and next-next is null; an unknown current
            // gives index -1, so next is A.
            val nextExerciseIndex = exercises?.indexOf(currentExercise) ?: -1
            val nextExercise = exercises?.getOrNull(nextExerciseIndex + 1)
            val nextNextExercise = exercises?.getOrNull(nextExerciseIndex + 2)
            // go to next exercise
            withContext(Dispatchers.Main) {
                viewModel.setState {
                    copy(showNextUp = false, currentExercise = nextExercise, nextExercise = nextNextExercise)
                }
            }
        }

    }
}
