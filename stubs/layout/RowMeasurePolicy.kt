// Stands in for Compose foundation's row measure policy under a readable name; the same stand-in as g1.y0_2.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object RowMeasurePolicy {
    @JvmStatic
    fun create(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        g1.y0_2.a(arrangement, alignment, composer, changed)
}
