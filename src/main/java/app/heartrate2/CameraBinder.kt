/*
 * Builds the camera pipeline once the provider is ready: a preview drawn into the given
 * PreviewView and a frame analyzer whose heart-rate and finger results become view-model events.
 * Both are bound to the back camera for the lifecycle owner, then the resulting CameraControl is
 * shared and used to turn the torch on.
 */
package app.heartrate2

import android.util.Log
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import app.heartrate.HeartRateAnalyzer
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutorService

/**
 * Binds camera to lifecycle
 */
class CameraBinder(
    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    private val lifecycleOwner: LifecycleOwner,
    private val previewView: PreviewView,
    private val cameraExecutor: ExecutorService,
    private val viewModel: MeasureViewModel,
    private val cameraControl: MutableState<Any?>
) : Runnable {

    override fun run() {
        // Returns at once when run as the future's completion listener, as CameraPreviewFactory
        // arranges.
        val cameraProvider = cameraProviderFuture.get()
        
        // Preview use case
        val preview = Preview.Builder()
            .build()
            .also { it.setSurfaceProvider(previewView.surfaceProvider) }

        // Image analyzer use case
        val imageAnalyzer = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .also {
                // The analyzer receives two callbacks: type 0 forwards heart-rate values and type
                // 1 forwards finger detection.
                it.setAnalyzer(
                    cameraExecutor,
                    HeartRateAnalyzer(
                        ViewModelCallback(viewModel, 0),
                        ViewModelCallback(viewModel, 1)
                    )
                )
            }

        try {
            // Releases use cases from any earlier binding, so a repeated run does not fail on
            // already-bound cases.
            cameraProvider.unbindAll()
            
            val camera = cameraProvider.bindToLifecycle(
                lifecycleOwner,
                CameraSelector.DEFAULT_BACK_CAMERA,
                preview,
                imageAnalyzer
            )
            
            // Turn on the torch
            cameraControl.value = camera.cameraControl
            (cameraControl.value as CameraControl?)?.enableTorch(true)
            
        } catch (e: Exception) {
            // A binding failure is only logged, so the torch stays off and the shared control
            // keeps its previous value.
            Log.e("HeartRateMonitor", "Use case binding failed", e)
        }
    }
}
