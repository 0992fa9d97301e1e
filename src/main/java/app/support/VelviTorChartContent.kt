/*
 * Draws the heart-age chart in this order: a 16 dp gradient band centred on half the height, a 2
 * dp line along that middle, then a circle and a text label below it for each entry in xLabel.
 */
package app.support

import android.graphics.Paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import chart.HeartAgeChartSize

/** The heart-age chart: a band shaded by [colors] under the line in [lineBrush], with one point per label; the first point is the heart age. */
fun DrawScope.drawVelviTorChartContent(
    chartSize: HeartAgeChartSize,
    xLabel: List<String>,
    lineBrush: Brush,
    conditionCount: Int,
    currentConditionCount: Int,
    colors: List<Color>
) {
    val middle = size.height / 2
    drawRect(Brush.horizontalGradient(colors), Offset(0f, middle - 8.dp.toPx()), Size(size.width, 16.dp.toPx()))
    drawLine(lineBrush, Offset(0f, middle), Offset(size.width, middle), 2.dp.toPx())
    // The first point is Negative when conditionCount exceeds currentConditionCount, and Positive
    // otherwise, equal counts included. Every label's text uses this colour too.
    val pointColor = if (conditionCount > currentConditionCount) theme.Negative else theme.Positive
    val paint = Paint().apply { textSize = 12.sp.toPx(); textAlign = Paint.Align.CENTER; color = pointColor.toArgb() }
    xLabel.forEachIndexed { i, label ->
        val x = size.width * (i + 1) / (xLabel.size + 1)
        drawCircle(if (i == 0) pointColor else theme.Neutral, 6.dp.toPx(), Offset(x, middle))
        drawContext.canvas.nativeCanvas.drawText(label, x, middle + 24.dp.toPx(), paint)
    }
}
