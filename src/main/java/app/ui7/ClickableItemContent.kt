package app.ui7

import app.ui.compose2.PulsingIconButton
import y1.d_2
import y1.q_2

/**
 * Forwards both icons, labelRes, text and onClick to PulsingIconButton. p2 is ignored, changed is
 * sent with 0x1 set, and flags passes unchanged.
 */
class ClickableItemContent(
    private val icon: e4.e_2,
    private val trailingIcon: e4.e_2,
    private val labelRes: Int,
    private val text: String,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val flags: Int
) : Function2<q_2?, Int, Unit> {
    override fun invoke(
        p1: q_2?,
        p2: Int
    ) {
        val tmp0_0 = icon
        val tmp1_0 = trailingIcon
        val tmp2_0 = labelRes
        val tmp3_0 = text
        val tmp4_0 = onClick
        val tmp5_0 = changed
        val tmp6_0 = d_2.Y(
            tmp5_0 or 0x1
        )
        val tmp7_0 = flags
        PulsingIconButton(
            icon = tmp0_0,
            trailingIcon = tmp1_0,
            labelRes = tmp2_0,
            text = tmp3_0,
            onClick = tmp4_0,
            composer = p1,
            changed = tmp6_0,
            flags = tmp7_0
        )
    }
}
