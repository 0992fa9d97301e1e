/*
 * A drawBehind callback that draws a horizontal line along the element's bottom edge in the given
 * color. The Dp stroke width is converted to pixels at the draw scope's density.
 */
package app.ui6

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

class StrokeDrawBehind(
  private val movePosition: Dp,
  private val param2: Color,
) : (DrawScope) -> Unit {
  override fun invoke(drawBehind: DrawScope) {
    val colorPath = Path()
    // The path lies at y = height and the stroke is centred on it, so half the stroke falls below
    // the edge; 2.dp at density 2 is 4 px, with 2 px inside the bounds.
    val float = drawBehind.size.height
    colorPath.moveTo(0.0f, float)
    colorPath.lineTo(drawBehind.size.width, float)
    val drawStyle = Stroke(width = with(drawBehind) { movePosition.toPx() })
    drawBehind.drawPath(colorPath, param2, style = drawStyle)
  }
}
