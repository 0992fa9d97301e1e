package app.heartrate

import android.app.Application
import android.graphics.Rect
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HeartRateAnalyzerTest {

    // A planar YUV_420_888 frame of one colour.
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

    @Test
    fun ratesTheSyntheticPulseAndSeesTheFingerGo() {
        val rates = CopyOnWriteArrayList<Int>()
        val fingers = CopyOnWriteArrayList<Boolean>()
        val executor = Executors.newSingleThreadExecutor()
        val analysis = ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
        analysis.setAnalyzer(executor, HeartRateAnalyzer({ rates += it }, { fingers += it }))
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        val provider = ProcessCameraProvider.getInstance(RuntimeEnvironment.getApplication()).get()
        provider.unbindAll()
        provider.bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, analysis)

        // A red-lit fingertip whose redness follows a 120 bpm pulse, 30 frames a second for 5 s.
        val bpm = 120
        val start = System.currentTimeMillis()
        for (i in 0 until 150) {
            Thread.sleep(maxOf(0L, start + i * 1000L / 30 - System.currentTimeMillis()))
            val v = 207 + (20 * sin(2 * PI * bpm / 60 * i / 30)).toInt()
            assertTrue(ProcessCameraProvider.pushFrame(Frame(79, 101, v)))
        }
        executor.submit {}.get()
        val fingerOn = fingers.size

        // The finger leaves the lens: a bright grey scene.
        repeat(5) {
            ProcessCameraProvider.pushFrame(Frame(235, 128, 128))
            executor.submit {}.get()
        }
        provider.unbindAll()
        executor.shutdown()

        assertTrue(fingers.take(fingerOn).all { it })
        assertTrue(fingers.size > fingerOn && fingers.drop(fingerOn).none { it })
        assertTrue("rates $rates", rates.isNotEmpty() && abs(rates.average() - bpm) <= 12)
    }
}
