// Stands in for AndroidX Core's ViewCompat (getZ) under its renamed name.
package g5

import android.view.View
import androidx.core.view.ViewCompat

object m0_2 {
    @JvmStatic fun m(view: View): Float = ViewCompat.getZ(view)
}
