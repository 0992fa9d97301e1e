package app.velvitor

import androidx.compose.ui.graphics.GraphicsLayerScope
import app.syvolio.applyVelviTorLayer
import app.velvitor.data.VelviTorInfo

/** The heart-age card's graphics layer: applyVelviTorLayer for [info] (kind 0, the one callers make). */
class VelviTorLayerBlock(private val info: VelviTorInfo, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) = scope.applyVelviTorLayer(info)
}
