package app.chart

import androidx.compose.runtime.Composable
import app.support.ChartUtils
import chart.HeartAgeChartSize

/** The heart-age chart of [values] (heart age first), in the colours of [velviTor] against [age]. */
@Composable
fun VelviTorChart(size: HeartAgeChartSize, values: List<Int>, velviTor: Int, age: Int) =
    ChartUtils.drawVelviTorChart(size, values.map { it.toString() }, velviTor, age)
