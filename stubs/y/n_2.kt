// Stands in for CameraX's CameraCharacteristicsCompat under its renamed name.
package y

import android.hardware.camera2.CameraCharacteristics

class n_2(private val characteristics: CameraCharacteristics) {
    fun <T> a(key: CameraCharacteristics.Key<T>): T? = characteristics.get(key)
}
