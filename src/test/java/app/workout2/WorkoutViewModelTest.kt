package app.workout2

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.DEFAULT_ARGS_KEY
import app.di.AppComponent
import com.quarefen.heartratemonitor.HeartRateApp
import com.quarefen.heartratemonitor.MainActivity
import com.quarefen.heartratemonitor.data.model.User
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A workout opened from the list: its exercises, zones asked for first when the user has none, start opens the player. */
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
    fun asksForZonesThenStarts() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val c = (activity.application as HeartRateApp).generatedComponent() as AppComponent
        runBlocking { c.authRepositoryProvider.get().signInAnonymously(); c.userRepositoryProvider.get().saveUser(User(age = 30)) }
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, bundleOf("workoutId" to 1)) }
        val vm = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[WorkoutViewModel::class.java]

        val workout = await { vm.state.value.workout }
        assertEquals("Warm-up", workout.title)
        assertEquals(listOf("March in place", "Arm circles", "Squats"), workout.exercises.map { it.title })
        assertEquals(OpenTargetZone, await { vm._effects.tryReceive().getOrNull() })
        vm.handleEvent(StartWorkoutButtonClick)
        assertEquals(StartWorkoutClick(workout), await { vm._effects.tryReceive().getOrNull() })
    }
}
