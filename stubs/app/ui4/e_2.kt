// Stands in for Compose geometry's Offset constructor under its renamed name (p: the packed offset of x and y).
package app.ui4

import androidx.compose.ui.geometry.Offset

object e_2 {
    @JvmStatic
    fun p(x: Float, y: Float) = Offset(x, y).packedValue
}
