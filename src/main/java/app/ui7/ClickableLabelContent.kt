/*
 * Renders one of two composables for a text resource and click handler, chosen by kind. Kind 0
 * shows EmptyState with textRes as its message, and any other kind shows IconButton. The second
 * invoke argument is ignored, and changed is passed on through d_2.Y after bit 0x1 is set.
 */
package app.ui7

import app.heartrate.ui2.IconButton
import app.ui.util.AppHelpers.Companion.EmptyState
import y1.d_2
import y1.q_2

class ClickableLabelContent(
    private val textRes: Int,
    private val onClick: (() -> Unit),
    private val changed: Int,
    private val kind: Int
) : Function2<q_2?, Int, Unit> {
    override fun invoke(
        p1: q_2?,
        p2: Int
    ) {
        when (kind) {
            0 -> {
                val sText: Int = textRes
                val composer: q_2? = p1
                val tmp0_0 = onClick
                val tmp1_0 = changed
                val tmp2_0 = d_2.Y(
                    tmp1_0 or 0x1
                )
                // Only this branch asserts that p1 is non-null, so a null composer throws here;
                // the IconButton branch passes p1 on unchanged.
                EmptyState(
                    messageRes = sText,
                    onClick = tmp0_0,
                    composer = composer!!,
                    changed = tmp2_0
                )
            }
            else -> {
                val tmp0 = textRes
                val tmp0_1 = onClick
                val tmp1_1 = changed
                val tmp2_1 = d_2.Y(
                    tmp1_1 or 0x1
                )
                IconButton(
                    textRes = tmp0,
                    onClick = tmp0_1,
                    composer = p1,
                    changed = tmp2_1
                )
            }
        }
    }
}
