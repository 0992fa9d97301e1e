// Stands in for Compose geometry's Offset (x d, y e) under its renamed name.
package q2

import androidx.compose.ui.geometry.Offset

class c_2 {
    companion object {
        @JvmStatic
        fun d(offset: Long) = Offset(offset).x

        @JvmStatic
        fun e(offset: Long) = Offset(offset).y
    }
}
