// Stands in for Compose foundation's column measure policy under a readable name; the same stand-in as g1.v_2.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object ColumnLayouts {
    @JvmStatic
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        g1.v_2.a(arrangement, alignment, composer, changed)
}
