package app.player.ui

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.quarefen.heartratemonitor.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The player: starts at the routed exercise, steps next and previous, ends after the last, and pauses. */
@RunWith(RobolectricTestRunner::class)
class WorkoutViewModelTest {
    private fun <T> await(get: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun stepsThroughExercisesAndPauses() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras)
            .apply { set(DEFAULT_ARGS_KEY, bundleOf("workoutId" to 1, "exerciseId" to 2)) }
        val vm = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[WorkoutViewModel::class.java]
        val titles = { vm.state.value.currentExercise?.title to vm.state.value.nextExercise?.title }

        assertEquals("Arm circles", await { vm.state.value.currentExercise }.title)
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
