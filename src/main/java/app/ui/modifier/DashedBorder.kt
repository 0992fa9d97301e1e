/*
 * Draws a dashed outline behind a node's content, following any Shape at the node's current size.
 */
package app.ui.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A one-dp dashed outline of [shape]. */
fun Modifier.dashedBorder(color: Color, shape: Shape, dashLength: Dp, gapLength: Dp) = drawBehind {
    // The lengths are converted to pixels: a 4 dp dash and a 2 dp gap at density 2 give 8 px on
    // and 4 px off.
    val effect = PathEffect.dashPathEffect(floatArrayOf(dashLength.toPx(), gapLength.toPx()))
    drawOutline(shape.createOutline(size, layoutDirection, this), color, style = Stroke(1.dp.toPx(), pathEffect = effect))
}
