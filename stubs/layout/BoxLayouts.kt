// Stands in for Compose foundation's box measure policy under a readable name; the same stand-in as g1.r_2.
package layout

import androidx.compose.ui.Alignment

object BoxLayouts {
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean) = g1.r_2.e(alignment, propagateMinConstraints)
}
