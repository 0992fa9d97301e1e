// Stands in for Compose foundation's column measure policy under a readable name; the same stand-in as g1.v_2.
package g1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object RowColumnHelper {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        v_2.a(arrangement, alignment, composer, changed)
}
