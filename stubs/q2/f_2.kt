// Stands in for Compose geometry's Size (width d, height b) under its renamed name.
package q2

import androidx.compose.ui.geometry.Size

class f_2 {
    companion object {
        @JvmStatic
        fun d(size: Long) = Size(size).width

        @JvmStatic
        fun b(size: Long) = Size(size).height
    }
}
