/*
 * Stores every argument for LevelInfo and renders it when invoked. This lets the composable be
 * passed around as a value object and drawn later with the same arguments.
 */
package app.ui7

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quarefen.heartratemonitor.data.model.Level
import level.LevelInfo

class LevelInfoComposable(
    val modifier: Modifier,
    val data: MeasureChartData,
    val level: Level,
    val lineColor: Long,
    val barWidth: Float,
    val currentIndicatorGradient: List<Any>,
    val indicatorCount: Int,
    val animated: Boolean,
    val heartRateCount: Int,
    val onInfo: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // All ten values are forwarded unchanged and in constructor order.
        LevelInfo(modifier, data, level, lineColor, barWidth, currentIndicatorGradient, indicatorCount, animated, heartRateCount, onInfo)
    }
}
