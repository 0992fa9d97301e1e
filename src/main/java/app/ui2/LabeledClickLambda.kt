/*
 * Wraps DateFilterComponents.dateChip, with its label, selected value and click handler, in a
 * (Composer, Int) function so the chip can be composed again. The flags come from the captured
 * changed field with its lowest bit set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.AppUtils

class LabeledClickLambda(
    val label: String,
    val selected: Long,
    val onClick: () -> Unit,
    val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed1: Int) {
        AppUtils.composed(composer, updateChangedFlags(changed or 1)) {
            DateFilterComponents.dateChip(label, selected, onClick)
        }
    }
}
