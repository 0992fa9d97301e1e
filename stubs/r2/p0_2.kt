// Stands in for Compose graphics' GraphicsLayerScope (its renderEffect setter) under its renamed name.
package r2

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RenderEffect

typealias p0_2 = GraphicsLayerScope

fun p0_2.e(effect: RenderEffect?) {
    renderEffect = effect
}
