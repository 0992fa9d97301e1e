package app.heartrate2

import android.graphics.Rect
import android.os.Looper
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.quarefen.heartratemonitor.MainActivity
import java.nio.ByteBuffer
import java.time.Duration
import java.util.concurrent.Executors
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Camera frames of a finger on the lens go through the app's analyzer to the measure screen, which ends on the result route. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class MeasureHeartRateTest {
    private class Frame(y: Int, u: Int, v: Int) : ImageProxy {
        override val width = 64
        override val height = 48
        override val cropRect = Rect(0, 0, width, height)
        override val planes = arrayOf<ImageProxy.PlaneProxy>(plane(y, 1), plane(u, 2), plane(v, 2))

        private fun plane(value: Int, subsampling: Int) = object : ImageProxy.PlaneProxy {
            override val rowStride = width / subsampling
            override val pixelStride = 1
            override val buffer: ByteBuffer = ByteBuffer.wrap(ByteArray(rowStride * height / subsampling) { value.toByte() })
        }

        override fun close() {}
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun pulseFromCameraEndsOnResultRoute() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, bundleOf("from" to 2)) }
        val vm = ViewModelProvider.create(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[MeasureViewModel::class.java]
        val executor = Executors.newSingleThreadExecutor()
        val provider = ProcessCameraProvider.getInstance(activity)
        CameraBinder(provider, activity, PreviewView(activity), executor, vm, mutableStateOf(null)).run()

        val bpm = 90
        val start = System.currentTimeMillis()
        for (i in 0 until 180) {
            Thread.sleep(maxOf(0L, start + i * 1000L / 30 - System.currentTimeMillis()))
            val v = 207 + (20 * sin(2 * PI * bpm / 60 * i / 30)).toInt()
            assertTrue(ProcessCameraProvider.pushFrame(Frame(79, 101, v)))
            idle()
        }
        executor.submit {}.get()
        idle()
        assertTrue(vm.state.value.isRunning)

        vm.sendEvent(MeasuringProgressEvent(50))
        vm.sendEvent(MeasuringProgressEvent(100))
        val collected = CoroutineScope(Dispatchers.Default).async { vm.effectFlow.first() }
        val deadline = System.currentTimeMillis() + 10_000
        while (!collected.isCompleted && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        val effect = collected.getCompleted() as NavigateToMeasuringResult
        provider.get().unbindAll()
        executor.shutdown()

        assertEquals(2, effect.from)
        val rates = effect.rates.map { it as Int }
        assertTrue("rates $rates", rates.isNotEmpty() && abs(rates.average() - bpm) <= 12)
        assertTrue(vm.state.value.isMeasuring && !vm.state.value.isRunning)
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
