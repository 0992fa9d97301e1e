/*
 * Embeds a camera view in Compose: an AndroidView whose factory, CameraPreviewFactory, receives
 * the camera provider future, the executor, the lifecycle owner, the measuring view model and a
 * remembered state slot.
 */
package app.heartrate

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import app.heartrate2.CameraPreviewFactory
import app.heartrate2.MeasureViewModel
import app.ui.AppUtils
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutorService

/** The camera preview of the measuring screen: binds preview and analyzer once the provider is ready. */
fun CameraPreview(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    cameraExecutor: ExecutorService,
    viewModel: MeasureViewModel,
    composer: Composer,
    changed: Int,
) = AppUtils.composed(composer, changed) {
    // Starts null and is remembered, so the same slot outlives recompositions; here it is handed
    // only to the factory.
    val cameraControl = remember { mutableStateOf<Any?>(null) }
    // The factory is remembered without keys, so it keeps the inputs from the first composition.
    AndroidView(
        factory = remember { CameraPreviewFactory(cameraProviderFuture, context, lifecycleOwner, cameraExecutor, viewModel, cameraControl) },
    )
}
