package app.workout

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.di.AppComponent
import com.quarefen.heartratemonitor.HeartRateApp
import com.quarefen.heartratemonitor.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Finishing a workout: the reaction is kept, and the finished workout is stored for the user. */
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
    fun reactionAndFinishedWorkoutStored() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val c = (activity.application as HeartRateApp).generatedComponent() as AppComponent
        runBlocking { c.authRepositoryProvider.get().signInAnonymously() }
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, bundleOf("workoutId" to 1)) }
        val vm = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[WorkoutViewModel::class.java]

        assertEquals("Warm-up", await { vm.state.value.workout }.title)
        vm.handleEvent(OnReactionClick(HardWorkout.HARD))
        assertEquals(HardWorkout.HARD, vm.state.value.reaction)
        vm.handleEvent(OnFinishWorkout)
        assertEquals(WorkoutHome, await { vm._effects.tryReceive().getOrNull() })
        val stored = await { runBlocking { c.workoutRepositoryProvider.get().getFinishedWorkoutIds() }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(1), stored.map { (it as Number).toInt() })
    }
}
