/*
 * Shows a measured value, its hour and its level's title in a clickable rounded card on the
 * level's background colour. Clicking the card calls onInfo. Below the texts, a thin canvas splits
 * its width into indicatorCount equal steps. It draws a bar barWidth dp long at the start of each
 * of the first heartRateCount steps, in lineColor.
 */
package level

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui7.MeasureChartData
import com.quarefen.heartratemonitor.data.model.Level

/** A measured value with its level, over a row of [indicatorCount] bars where the first [heartRateCount] are drawn. */
@Composable
fun LevelInfo(
    modifier: Modifier, data: MeasureChartData, level: Level, lineColor: Long, barWidth: Float,
    currentIndicatorGradient: List<Any>, indicatorCount: Int, animated: Boolean, heartRateCount: Int, onInfo: () -> Unit,
) {
    Column(modifier.clickable(onClick = onInfo).background(level.levelType.bgColor, RoundedCornerShape(16.dp)).padding(16.dp)) {
        Text("${data.value.toInt()} ${data.units}", style = MaterialTheme.typography.headlineMedium)
        Text(data.hour, style = MaterialTheme.typography.bodySmall)
        Text(level.title.resolve(LocalContext.current), color = level.levelType.textColor, style = MaterialTheme.typography.titleSmall)
        Canvas(Modifier.fillMaxWidth().height(8.dp)) {
            // Coercing to at least 1 avoids a division by zero when indicatorCount is 0. For
            // example, a canvas 300 px wide with 10 indicators gives 30 px steps.
            val step = size.width / indicatorCount.coerceAtLeast(1)
            // Bars stop at the smaller of the two counts, so a heartRateCount above indicatorCount
            // never draws past the row, and a negative count draws nothing.
            for (i in 0 until minOf(heartRateCount, indicatorCount)) {
                // lineColor is a packed Color value whose bits are reinterpreted as a ULong. Each
                // bar's stroke width is the full canvas height, so the bars fill the 8 dp row.
                drawLine(Color(lineColor.toULong()), Offset(i * step, center.y), Offset(i * step + barWidth.dp.toPx(), center.y), size.height)
            }
        }
    }
}
