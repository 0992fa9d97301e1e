// Stands in for Compose foundation's box measure policy under a readable name; the same stand-in as g1.r_2.
package g1

import androidx.compose.ui.Alignment

object BoxPolicies {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = r_2.e(alignment, propagateMinConstraints)
}
