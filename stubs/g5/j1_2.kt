// Stands in for AndroidX Core's WindowCompat (API 30: setDecorFitsSystemWindows) under its renamed name.
package g5

import android.view.Window
import androidx.core.view.WindowCompat

object j1_2 {
    @JvmStatic fun a(window: Window, decorFitsSystemWindows: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
