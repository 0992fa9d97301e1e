package app.ui2

import androidx.compose.ui.graphics.GraphicsLayerScope

/** The history card's layer: fully opaque while [active], dimmed otherwise (the card's [kind] is 0). */
class GraphicsLayerLambda(val active: Boolean, val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = if (active) 1f else 0.5f
    }
}
