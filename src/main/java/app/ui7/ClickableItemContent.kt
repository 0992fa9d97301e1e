package app.ui7

import androidx.compose.ui.unit.Dp
import app.ui.AppUtils
import app.ui.compose2.PulsingIconButton
import y1.d_2
import y1.q_2

/**
 * Forwards both sizes, the icon, text and onClick to PulsingIconButton. p2 is ignored, changed is
 * sent with 0x1 set; flags (its defaults mask) is not needed as every argument is passed.
 */
class ClickableItemContent(
    private val icon: Dp,
    private val trailingIcon: Dp,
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
        AppUtils.composed(p1!!, tmp6_0) {
            PulsingIconButton(
                size = tmp0_0,
                iconSize = tmp1_0,
                iconRes = tmp2_0,
                text = tmp3_0,
                onClick = tmp4_0
            )
        }
    }
}
