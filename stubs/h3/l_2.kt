// Stands in for Compose UI's ContentScale companion under its renamed name.
package h3

import androidx.compose.ui.layout.ContentScale

object l_2 {
    @JvmField
    val f = ContentScale.FillBounds

    @JvmField
    val a = ContentScale.Crop
}
