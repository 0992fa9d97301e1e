/*
 * Drives a heart-rate measurement from camera frames to the result. CameraBinder binds the camera,
 * with MeasureViewModel receiving frames on a single-thread executor, and pushPulse feeds a pulse
 * of a known rate. The view model is then stepped to 100 percent progress. The
 * NavigateToMeasuringResult effect it emits is checked for the from argument and the measured
 * rates.
 */
package app.heartrate2

import app.pushPulse
import app.awaitUntil
import app.viewModel
import app.withApp
import android.os.Looper
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Camera frames of a finger on the lens go through the app's analyzer to the measure screen, which ends on the result route. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class MeasureHeartRateTest {
    /**
     * Runs every task queued on the Robolectric main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun pulseFromCameraEndsOnResultRoute() = withApp { activity ->
        val vm = activity.viewModel<MeasureViewModel>(bundleOf("from" to 2))
        // One thread runs the analysis tasks in the order they were submitted, which the empty
        // submit below relies on.
        val executor = Executors.newSingleThreadExecutor()
        val provider = ProcessCameraProvider.getInstance(activity)
        CameraBinder(provider, activity, PreviewView(activity), executor, vm, mutableStateOf(null)).run()

        val bpm = 90
        pushPulse(bpm, 180) { idle() }
        // Returns only after every frame task queued before it has run on that thread; idle then
        // delivers what those tasks posted to the main looper.
        executor.submit {}.get()
        idle()
        assertTrue(vm.state.value.isRunning)

        vm.sendEvent(MeasuringProgressEvent(50))
        vm.sendEvent(MeasuringProgressEvent(100))
        // Collects on another dispatcher, so the polling below on this thread does not block the
        // collection.
        val collected = CoroutineScope(Dispatchers.Default).async { vm.effectFlow.first() }
        awaitUntil { collected.isCompleted }
        val effect = collected.getCompleted() as NavigateToMeasuringResult
        provider.get().unbindAll()
        executor.shutdown()

        assertEquals(2, effect.from)
        val rates = effect.rates.map { it as Int }
        // The average rate must be within 12 of 90, that is, between 78 and 102.
        assertTrue("rates $rates", rates.isNotEmpty() && abs(rates.average() - bpm) <= 12)
        assertTrue(vm.state.value.isMeasuring && !vm.state.value.isRunning)
    }
}
