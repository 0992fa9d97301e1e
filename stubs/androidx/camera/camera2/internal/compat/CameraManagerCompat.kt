// Stands in for CameraX's camera2 CameraManagerCompat: reads from the framework CameraManager.
package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

class CameraManagerCompat(private val cameraManager: CameraManager) {
    /**
     * New wrapper each call; CameraX caches one per id.
     */
    fun getCameraCharacteristicsCompat(cameraId: String) =
        CameraCharacteristicsCompat(cameraManager.getCameraCharacteristics(cameraId))
}

class CameraCharacteristicsCompat(private val characteristics: CameraCharacteristics) {
    fun <T> get(key: CameraCharacteristics.Key<T>): T? = characteristics.get(key)
}
