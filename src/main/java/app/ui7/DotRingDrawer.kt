/*
 * Draws up to dotCount dots around a circle in the draw scope. Each dot is placed by its index at
 * a fixed angular step and tinted along a blend of the first two colors. Dots whose angle exceeds
 * sweepLimit are skipped, so the ring can be partial.
 */
package app.ui7

import androidx.compose.ui.util.packFloats
import kotlin.math.cos
import kotlin.math.sin
import q2.c_2
import r2.m0_2
import r2.v_2
import t2.d_2

class DotRingDrawer(
    private val diameter: Float,
    private val dotCount: Int,
    private val dotSize: Float,
    private val spacing: Float,
    private val sweepLimit: Float,
    private val colors: List<v_2>
) : Function1<d_2, Unit> {
    override fun invoke(p1: d_2) {
        val drawScope: d_2 = p1
        val tmp0 = colors
        val radius = drawScope.a0(diameter) / 2.0f
        val center = packFloats(radius, radius)
        var i = 0
        while (i < dotCount) {
            val f = i.toFloat()
            // The step is spacing + dotSize degrees and wraps at 360. With spacing 10 and dotSize
            // 5, dot 24 lands at 360 % 360 = 0 and repeats dot 0's position.
            val angleDeg = (f * (spacing + dotSize)) % 360.0f
            if (angleDeg <= sweepLimit) {
                val angleRad = Math.toRadians(angleDeg.toDouble())
                val dotX = c_2.d(center) + (radius * cos(angleRad)) - (dotSize / 2.0f).toDouble()
                val dotY = c_2.e(center) + (radius * sin(angleRad)) - (dotSize / 2.0f).toDouble()
                // The blend fraction runs from 0 up to (dotCount - 1) / dotCount and never reaches
                // 1. colors needs at least two entries, or the indexing below fails.
                val colorT = f / dotCount
                d_2.y0(
                    drawScope,
                    m0_2.y(
                        tmp0[0].a,
                        tmp0[1].a,
                        colorT
                    ),
                    dotSize,
                    packFloats(
                        dotX.toFloat(),
                        dotY.toFloat()
                    ),
                    null,
                    0,
                    120
                )
            }
            i = i + 1
        }
    }
}
