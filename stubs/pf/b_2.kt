// Stands in for Compose geometry's Size(width, height) under its renamed name.
package pf

import androidx.compose.ui.geometry.Size

object b_2 {
    @JvmStatic
    fun k(width: Float, height: Float) = Size(width, height).packedValue
}
