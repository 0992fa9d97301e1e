/*
 * Replays a captured HeartRateChart call, passing each chart field by name to the parameter of the
 * same name, including the chart sizes, gradient stops and onInfo callback, so a new field must be
 * added both to the constructor and to the call.
 */
package app.ui7

import androidx.compose.runtime.Composer
import y1.ComposerNodeOps.updateChangedFlags
import androidx.compose.ui.Modifier
import app.chart.HeartRateChart

/**
 * Restart lambda that re-invokes `HeartRateChart` with the captured
 * arguments when its scope recomposes.
 */
class HeartRateChartLambda(
    val modifier: Modifier,
    val isHighlighted: Boolean,
    val currentHeartRates: List<Int>,
    val xLabels: List<String>,
    val yLabels: List<String>,
    val interval: Long,
    val gradientStart: Float,
    val gradientEnd: Float,
    val currentIndicatorGradient: List<Long>,
    val chartWidth: Int,
    val chartHeight: Int,
    val chartPadding: Int,
    val lineWidth: Int,
    val onInfo: () -> Unit,
    val changedMask: Int,
    val changedMask2: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed argument is ignored; the first mask gets its lowest bit set, so
        // 0b1000 becomes 0b1001, before updateChangedFlags.
        val flags = updateChangedFlags(changedMask or 0b1)
        // The second mask goes through updateChangedFlags without the forced bit and reaches the
        // changed1 parameter.
        val flags2 = updateChangedFlags(changedMask2)
        HeartRateChart(
            modifier = modifier,
            isHighlighted = isHighlighted,
            currentHeartRates = currentHeartRates,
            xLabels = xLabels,
            yLabels = yLabels,
            interval = interval,
            gradientStart = gradientStart,
            gradientEnd = gradientEnd,
            currentIndicatorGradient = currentIndicatorGradient,
            chartWidth = chartWidth,
            chartHeight = chartHeight,
            chartPadding = chartPadding,
            lineWidth = lineWidth,
            onInfo = onInfo,
            composer = composer,
            changed = flags,
            changed1 = flags2,
        )
    }
}
