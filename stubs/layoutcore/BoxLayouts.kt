// Stands in for Compose foundation's box measure policy (and an empty Box) under a readable name; the same stand-in as g1.r_2.
package layoutcore

import androidx.compose.ui.Alignment

object BoxLayouts {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = g1.r_2.e(alignment, propagateMinConstraints)

    @JvmStatic
    fun box(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.AppUtils.composed(composer, changed) { androidx.compose.foundation.layout.Box(modifier) }
}
