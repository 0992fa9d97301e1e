package app.ui.home

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.mvi.BaseViewModel
import com.quarefen.heartratemonitor.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The workouts list: remote-config workouts sorted with locks marked; clicks gated on connectivity and purchase. */
@RunWith(RobolectricTestRunner::class)
class WorkoutsViewModelTest {
    private fun <T> await(get: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun BaseViewModel<*, *, *>.effect() = await { _effects.tryReceive().getOrNull() }

    @Test
    fun listAndClicks() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val vm = ViewModelProvider(activity)[WorkoutsViewModel::class.java]
        val workouts = await { vm.state.value.workouts.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Cardio" to true, "Warm-up" to false), workouts.map { it.title to it.locked })

        vm.handleEvent(WorkoutClickEvent(workouts[0]))
        assertEquals(PaywallEffect, vm.effect())
        vm.handleEvent(WorkoutClickEvent(workouts[1]))
        assertEquals(OpenWorkoutEffect(workouts[1]), vm.effect())
        vm.handleEvent(WorkoutsEventForwarderMarker(isConnected = false))
        vm.handleEvent(WorkoutClickEvent(workouts[1]))
        assertTrue(vm.effect() is ErrorEffect)
        controller.destroy()
    }
}
