/*
 * Feeds HeartRateAnalyzer synthetic camera frames through a real ImageAnalysis use case bound to
 * the back camera, and checks both of its callbacks, the rate and the finger presence. The
 * application is a plain Application, so the app's own application class is not created. Pulse
 * frames are pushed first, then grey ones; after each push an empty task runs on the analyzer's
 * single-thread executor, so every queued analysis is finished before the next step. Results go
 * into copy-on-write lists because the analyzer calls back on the executor thread while the test
 * reads them on its own.
 */
package app.heartrate

import app.CameraFrame
import app.pushPulse
import android.app.Application
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import kotlin.math.abs
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HeartRateAnalyzerTest {
    @Test
    fun ratesTheSyntheticPulseAndSeesTheFingerGo() {
        val rates = CopyOnWriteArrayList<Int>()
        val fingers = CopyOnWriteArrayList<Boolean>()
        val executor = Executors.newSingleThreadExecutor()
        // KEEP_ONLY_LATEST drops frames that arrive while one is still being analysed.
        val analysis = ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
        analysis.setAnalyzer(executor, HeartRateAnalyzer({ rates += it }, { fingers += it }))
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        val provider = ProcessCameraProvider.getInstance(RuntimeEnvironment.getApplication()).get()
        // unbindAll first clears any use case still bound to the shared provider.
        provider.unbindAll()
        provider.bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, analysis)

        // A red-lit fingertip whose redness follows a 120 bpm pulse, 30 frames a second for 5 s.
        val bpm = 120
        // 150 frames at 30 frames a second make the 5 s of pulse.
        pushPulse(bpm, 150)
        // Waiting on an empty task returns only once this single thread has finished every frame
        // already queued.
        executor.submit {}.get()
        // Finger reports counted so far all come from the pulse; any later ones come from the grey
        // frames.
        val fingerOn = fingers.size

        // The finger leaves the lens: a bright grey scene.
        repeat(5) {
            ProcessCameraProvider.pushFrame(CameraFrame(235, 128, 128))
            executor.submit {}.get()
        }
        provider.unbindAll()
        executor.shutdown()

        // Every finger report during the pulse is true, and the grey frames add at least one
        // report, all of them false.
        assertTrue(fingers.take(fingerOn).all { it })
        assertTrue(fingers.size > fingerOn && fingers.drop(fingerOn).none { it })
        // The average reported rate must be within 12 of 120, that is from 108 to 132; the rates
        // list is shown in the failure message.
        assertTrue("rates $rates", rates.isNotEmpty() && abs(rates.average() - bpm) <= 12)
    }
}
