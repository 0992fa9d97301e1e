package app.ui7

import app.ui5.DonutChart
import r2.v_2
import y1.d_2
import y1.q_2

/**
 * Forwards its captured values to DonutChart. gap goes in as progressValue.
 */
class GradientBarContent(
    private val strokeWidth: Float,
    private val startAngle: Float,
    private val sweepAngle: Float,
    private val gap: Float,
    private val colors: List<v_2>,
    private val changed: Int,
    private val flags: Int
) : Function2<q_2?, Int, Unit> {
    override fun invoke(
        p1: q_2?,
        p2: Int
    ) {
        val this_0 = p1
        val tmp0_0 = strokeWidth
        val tmp1_0 = startAngle
        val tmp2_0 = sweepAngle
        val tmp3_0 = gap
        val tmp4_0 = colors
        val tmp5_0 = changed
        // p2 is ignored. The captured changed, with bit 0x1 set, goes through d_2.Y instead.
        val tmp6_0 = d_2.Y(
            tmp5_0 or 0x1
        )
        val tmp7_0 = flags
        DonutChart(
            strokeWidth = tmp0_0,
            startAngle = tmp1_0,
            sweepAngle = tmp2_0,
            progressValue = tmp3_0,
            colors = tmp4_0,
            composer = this_0,
            changed = tmp6_0,
            flags = tmp7_0
        )
    }
}
