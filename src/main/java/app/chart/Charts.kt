/*
 * Draws a heart-rate chart and its heading as composer-last wrappers over AppUtils.composed. The
 * heading prints the rate range and an info icon. The chart scales a line of rates against the
 * largest numeric y label and lists the x labels beneath it. Both send clicks to onInfo.
 */
package app.chart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.ui.ThemeColors
import app.di.DrawableIds
import app.ui.AppUtils

/** The chart's heading: the rate range "min - max BPM" and the info button. */
fun ChartInfoContent(minRate: Int, maxRate: Int, startIndex: Int, endIndex: Int, onInfo: () -> Unit, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) {
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            Text("$minRate - $maxRate BPM", color = ThemeColors.Title, style = MaterialTheme.typography.titleMedium)
            Image(painterResource(DrawableIds.ic_info_icon), null, Modifier.clickable(onClick = onInfo))
        }
    }

/** The heart rates as a line over the y labels' range, with the x labels under it. */
fun HeartRateChart(
    modifier: Modifier, isHighlighted: Boolean, currentHeartRates: List<Int>, xLabels: List<String>, yLabels: List<String>,
    interval: Long, gradientStart: Float, gradientEnd: Float, currentIndicatorGradient: List<Long>, chartWidth: Int,
    chartHeight: Int, chartPadding: Int, lineWidth: Int, onInfo: () -> Unit, composer: Composer, changed: Int, changed1: Int,
) = AppUtils.composed(composer, changed) {
    // The top of the scale is the largest numeric y label, else the largest rate, else 1. Example:
    // labels 60, 120 and 180 give 180.
    val max = yLabels.mapNotNull { it.toFloatOrNull() }.maxOrNull() ?: currentHeartRates.maxOrNull()?.toFloat() ?: 1f
    // The first gradient entry is read as a packed Color; an empty list uses the theme accent.
    val color = currentIndicatorGradient.firstOrNull()?.let { Color(it.toULong()) } ?: ThemeColors.Accent
    Column(modifier.clickable(onClick = onInfo)) {
        Canvas(Modifier.fillMaxWidth().height(chartHeight.dp)) {
            // Points are spread evenly across the width; with one point or none, the divisor is
            // clamped to 1.
            val step = size.width / (currentHeartRates.size - 1).coerceAtLeast(1)
            // The value is flipped because canvas y grows downward: with max 180, height 300px and
            // rate 120, y is 300 × (1 − 120/180) = 100px.
            val points = currentHeartRates.mapIndexed { i, rate -> Offset(i * step, size.height * (1 - rate / max)) }
            // Joins consecutive points, so fewer than two points draw nothing.
            points.zipWithNext { a, b -> drawLine(color, a, b, lineWidth.dp.toPx()) }
        }
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween) { xLabels.forEach { Text(it, color = ThemeColors.Secondary) } }
    }
}
