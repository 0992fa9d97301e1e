/*
 * Renders one of two pickers over the same state fields: kind 0 draws HeightPicker and any other
 * kind draws WeightPicker. Both receive the selection flag, the two int states, the type holder
 * and onSelect unchanged. p1 is passed as the composer without a null check, and changed goes
 * through d_2.Y after bit 0x1 is set. The second invoke argument is never read.
 */
package app.ui7

import app.function.l_2
import androidx.compose.runtime.MutableIntState as ParcelableSnapshotMutableIntState
import app.ui.compose2.HeightPicker
import y1.d_2
import y1.q_2
import y1.y0_2

class SelectorContent(
    private val selected: y0_2<Boolean>,
    private val value1: ParcelableSnapshotMutableIntState,
    private val value2: ParcelableSnapshotMutableIntState,
    private val type: y0_2<Any?>,
    private val onSelect: l_2,
    private val changed: Int,
    private val kind: Int
) : Function2<q_2?, Int, Unit> {
    override fun invoke(
        p1: q_2?,
        p2: Int
    ) {
        // Only 0 is special; every other kind, negative ones included, falls to WeightPicker.
        when (kind) {
            0 -> {
                val composer = p1
                val tmp0_0 = selected
                val tmp1_0 = value1
                val tmp2_0 = value2
                val tmp3_0 = type
                val tmp4_0 = onSelect
                val tmp5_0 = changed
                val tmp6_0 = d_2.Y(
                    tmp5_0 or 0x1
                )
                // Here value1 and value2 fill selectedFeet and selectedInches, while the other
                // branch feeds the same two states into selectedLeading and selectedDecimal.
                HeightPicker(
                    isSelected = tmp0_0,
                    selectedFeet = tmp1_0,
                    selectedInches = tmp2_0,
                    type = tmp3_0,
                    onSelect = tmp4_0,
                    composer = composer,
                    changed = tmp6_0
                )
            }
            else -> {
                val composer_0 = p1
                val tmp0_1 = selected
                val tmp1_1 = value1
                val tmp2_1 = value2
                val tmp3_1 = type
                val tmp4_1 = onSelect
                val tmp5_1 = changed
                val tmp6_1 = d_2.Y(
                    tmp5_1 or 0x1
                )
                WeightPicker(
                    isSelected = tmp0_1,
                    selectedLeading = tmp1_1,
                    selectedDecimal = tmp2_1,
                    type = tmp3_1,
                    onSelect = tmp4_1,
                    composer = composer_0,
                    changed = tmp6_1
                )
            }
        }
    }
}
