/*
 * Composes AnimatedCircularChart through AppUtils.composed with the stroke, angle and color
 * values. p1 is asserted non-null and changed is ORed with 0x1 through d_2.Y.
 */
package app.ui7

import androidx.compose.ui.graphics.Color
import app.ui.AppUtils
import app.ui5.AnimatedCircularChart
import r2.v_2
import y1.d_2
import y1.q_2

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
        // The colors are rebuilt from each v_2's a field, read as a ULong, on every invocation.
        AppUtils.composed(p1!!, tmp5_0) { AnimatedCircularChart(tmp0_0, tmp1_0, tmp2_0, tmp3_0.map { Color(it.a.toULong()) }) }
    }
}
