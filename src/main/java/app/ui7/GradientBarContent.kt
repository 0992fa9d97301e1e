/*
 * Composes DonutChart through AppUtils.composed. p1 is asserted non-null, changed goes through
 * d_2.Y with bit 0x1 set, and p2 is ignored.
 */
package app.ui7

import androidx.compose.ui.graphics.Color
import app.ui.AppUtils
import app.ui5.DonutChart
import r2.v_2
import y1.d_2
import y1.q_2

/**
 * Forwards its captured values to DonutChart in its parameter order.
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
        val tmp6_0 = d_2.Y(
            tmp5_0 or 0x1
        )
        val tmp7_0 = flags
        // Each v_2 becomes a Compose Color built directly from its a field as a ULong, so a must
        // already hold a packed Color value.
        AppUtils.composed(this_0!!, tmp6_0) { DonutChart(tmp0_0, tmp1_0, tmp2_0, tmp3_0, tmp4_0.map { Color(it.a.toULong()) }) }
    }
}
