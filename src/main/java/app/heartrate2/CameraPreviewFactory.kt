/*
 * Supplies the PreviewView for the camera screen and schedules camera binding onto it. The view is
 * returned at once, while a CameraBinder attached to the provider future binds the camera later.
 */
package app.heartrate2

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutorService

/**
 * Factory for creating PreviewView and binding camera
 * Encapsulates camera setup logic
 */
class CameraPreviewFactory(
    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val cameraExecutor: ExecutorService,
    private val viewModel: MeasureViewModel,
    private val cameraControl: MutableState<Any?>
) : (Context) -> PreviewView {

    override fun invoke(ctx: Context): PreviewView {
        val previewView = PreviewView(ctx)
        
        val cameraBinder = CameraBinder(
            cameraProviderFuture = cameraProviderFuture,
            lifecycleOwner = lifecycleOwner,
            previewView = previewView,
            cameraExecutor = cameraExecutor,
            viewModel = viewModel,
            cameraControl = cameraControl
        )
        
        // The binder runs on the main thread when the provider future completes. If the future has
        // already completed, it runs right away. Each call registers a fresh binder for its own
        // view.
        cameraProviderFuture.addListener(
            cameraBinder,
            ContextCompat.getMainExecutor(context)
        )
        
        // Returned before binding happens, so the preview stays blank until the binder has run.
        return previewView
    }
}
