// Stands in for CameraX's DynamicRangesCompat base implementation under its renamed name; a is its shared compat.
package z

import app.camera.compat.CompatDelegate

class d_2 {
    companion object {
        @JvmField
        val a = CompatDelegate(d_2(), 23)
    }
}
