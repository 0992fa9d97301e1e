// Stands in for CameraX's Logger under its renamed name.
package rb

import android.util.Log

object a_2 {
    @JvmStatic
    fun P(tag: String, message: String, error: Throwable) {
        Log.w(tag, message, error)
    }
}
