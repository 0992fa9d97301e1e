/*
 * Lays out a heart-rate card inside a ColumnScope. The captured modifier is padded by 16 dp and
 * given a graphics layer. A Column then shows ChartInfoContent fed from valueA, valueX, valueY,
 * valueB and onClick, followed by a DrawingBox whose content is a HeartRateChartDrawer built from
 * the remaining chart fields.
 */
package app.ui7

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.ui.AppUtils
import app.chart.ChartInfoContent
import app.ui2.FlagStateReducer
import app.drawing.DrawingBox

/**
 * Card content: a padded column holding the chart info row above a
 * full-width chart of fixed height.
 */
class HeartRateCardLambda(
    val modifier: Modifier,
    val isEnabled: Boolean,
    val valueA: Int,
    val valueX: Int,
    val valueY: Int,
    val valueB: Int,
    val onClick: () -> Unit,
    val chartData: Density,
    val xLabels: List<Int>,
    val valueT: ArrayList<String>,
    val color0: Color,
    val weight: Float,
    val valueV: Float,
    val gradient: Float,
    val dataInterval: Color,
    val yLabels: List<Color>,
    val color3: ArrayList<MeasureChartData>,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(columnscope: ColumnScope, composer: Composer, changed: Int) {
        // Skips only when changed and 81 equals 16 while the composer is skipping; otherwise the
        // whole layout runs inside AppUtils.composed.
        if ((changed and 81) == 16 && composer.skipping) composer.skipToGroupEnd() else AppUtils.composed(composer, changed) {
            val padded = modifier.padding(16.dp)
            // The layer block is only recreated when isEnabled changes.
            val state = remember(isEnabled) { FlagStateReducer(isEnabled, 7) }
            // The cast succeeds only if FlagStateReducer is a GraphicsLayerScope.() -> Unit;
            // otherwise it throws ClassCastException during composition.
            val graph = padded.graphicsLayer(state as GraphicsLayerScope.() -> Unit)
            Column(modifier = graph){
                // changed is passed as the constant 0 here, not derived from the incoming changed
                // value.
                ChartInfoContent(
                    minRate = valueA,
                    maxRate = valueX,
                    startIndex = valueY,
                    endIndex = valueB,
                    onInfo = onClick,
                    composer = composer,
                    changed = 0,
                )
                val w = 320.dp
                // The box fills the width and is fixed at 320 dp high. Its changed value is the
                // constant 6, and the drawer receives its ten arguments in constructor order.
                DrawingBox( modifier = Modifier.fillMaxWidth().height(w), content = HeartRateChartDrawer(
                    chartData,
                    xLabels,
                    valueT,
                    color0,
                    weight,
                    valueV,
                    gradient,
                    dataInterval,
                    yLabels,
                    color3),
                    composer = composer,
                    changed = 6)
            }
        }
    }
}
