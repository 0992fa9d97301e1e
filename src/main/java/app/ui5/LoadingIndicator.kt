/*
 * Spins a full DonutChart ring without end by rotating its Box with an infinite linear animation.
 */
package app.ui5

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color

/** The loading spinner: DonutChart's full dot ring ([gap], [thickness], [radius] in dp) turning once a second. */
@Composable
fun LoadingIndicator(gap: Int, thickness: Int, radius: Int, colors: List<Color>) {
    // Over 1000 ms the angle sweeps from 0 to 360 degrees at a constant 0.36 degrees per
    // millisecond, then restarts at 0. Because 360 and 0 look the same, the loop shows no jump.
    val angle = rememberInfiniteTransition().animateFloat(0f, 360f, infiniteRepeatable(tween(1000, easing = LinearEasing)))
    // The rotation is applied to the Box, so the whole chart turns about its centre.
    Box(Modifier.rotate(angle.value)) { DonutChart(1f, gap.toFloat(), thickness.toFloat(), radius.toFloat(), colors) }
}
