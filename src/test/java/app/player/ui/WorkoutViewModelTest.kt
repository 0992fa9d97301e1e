package app.player.ui

import androidx.core.os.bundleOf
import app.await
import app.viewModel
import app.withApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The player: starts at the routed exercise, steps previous and next, ends after the last, and pauses. */
@RunWith(RobolectricTestRunner::class)
class WorkoutViewModelTest {
    @Test
    fun stepsThroughExercisesAndPauses() = withApp { activity ->
        val vm = activity.viewModel<WorkoutViewModel>(bundleOf("workoutId" to 1, "exerciseId" to 2))
        val titles = { vm.state.value.currentExercise?.title to vm.state.value.nextExercise?.title }

        await { vm.state.value.currentExercise }
        assertEquals("Arm circles" to "Squats", titles())
        vm.handleEvent(PreviousEvent)
        assertEquals("March in place" to "Arm circles", titles())
        vm.handleEvent(NextEvent)
        vm.handleEvent(NextEvent)
        assertEquals("Squats" to null, titles())
        vm.handleEvent(NextEvent)
        assertEquals(ConnectivityEffect.ShowEndWorkout, await { vm._effects.tryReceive().getOrNull() })

        vm.handleEvent(PausedEvent)
        assertFalse(vm.state.value.outsideVideoPlaying)
        vm.handleEvent(ExercisePlayingEvent)
        assertTrue(vm.state.value.outsideVideoPlaying)
    }
}
