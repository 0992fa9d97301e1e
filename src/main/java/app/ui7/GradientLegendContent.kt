package app.ui7

import app.ui5.AnimatedCircularChart
import r2.v_2
import y1.d_2
import y1.q_2

/**
 * Passes stroke, angles and colors to AnimatedCircularChart. p2 is unused, and changed is
 * forwarded with 0x1 set.
 */
class GradientLegendContent(
    private val strokeWidth: Float,
    private val startAngle: Float,
    private val sweepAngle: Float,
    private val colors: List<v_2>,
    private val changed: Int
) : Function2<q_2?, Int, Unit> {
    override fun invoke(
        p1: q_2?,
        p2: Int
    ) {
        val tmp0_0 = strokeWidth
        val tmp1_0 = startAngle
        val tmp2_0 = sweepAngle
        val tmp3_0 = colors
        val tmp4_0 = changed
        val tmp5_0 = d_2.Y(
            tmp4_0 or 0x1
        )
        AnimatedCircularChart(
            strokeWidth = tmp0_0,
            startAngle = tmp1_0,
            sweepAngle = tmp2_0,
            colors = tmp3_0,
            composer = p1,
            changed = tmp5_0
        )
    }
}
