/*
 * Draws an endlessly rotating gradient arc as a progress ring, sized and styled by its parameters.
 */
package indicator

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.dp
import app.ui.AppUtils

object GradientIndicator {
    /** A spinning ring [size] dp wide, inset by [padding] dp, drawn [strokeWidth] dp thick in a sweep of [colors]. */
    @JvmStatic
    fun draw(strokeWidth: Int, padding: Int, size: Int, colors: List<Color>, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) {
            // The angle climbs linearly from 0 to 360 every 1000 ms and then restarts, so the ring
            // turns once per second at a steady speed.
            val angle by rememberInfiniteTransition().animateFloat(0f, 360f, infiniteRepeatable(tween(1000, easing = LinearEasing), RepeatMode.Restart))
            // Size is applied before padding, so padding shrinks the canvas inside the size; for
            // example, size 48 and padding 4 leave 40 dp.
            Canvas(Modifier.size(size.dp).padding(padding.dp)) {
                // The arc covers 300 degrees, leaving a 60-degree gap, and its stroke width is
                // converted from dp to pixels.
                rotate(angle) { drawArc(Brush.sweepGradient(colors), 0f, 300f, false, style = Stroke(strokeWidth.dp.toPx())) }
            }
        }
}
