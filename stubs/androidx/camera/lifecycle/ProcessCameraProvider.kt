// Stands in for CameraX's ProcessCameraProvider: one camera with no sensor; pushFrame feeds it frames.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CopyOnWriteArrayList

class ProcessCameraProvider private constructor() {
    private val camera = Camera()
    private val useCases = CopyOnWriteArrayList<UseCase>()

    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase): Camera {
        this.useCases.addAll(useCases)
        return camera
    }

    fun unbindAll() {
        useCases.clear()
    }

    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(instance)

        // Hands a frame to the bound image analysis; false (frame closed) when none is bound.
        @JvmStatic
        fun pushFrame(image: ImageProxy): Boolean {
            val analysis = instance.useCases.filterIsInstance<ImageAnalysis>().firstOrNull() ?: return false.also { image.close() }
            analysis.deliver(image)
            return true
        }
    }
}
