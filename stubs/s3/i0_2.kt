// Stands in for Compose text's TextRange helpers under their renamed name (b: collapsed).
package s3

import androidx.compose.ui.util.unpackInt1
import androidx.compose.ui.util.unpackInt2

object i0_2 {
    @JvmStatic
    fun b(range: Long) = unpackInt1(range) == unpackInt2(range)
}
