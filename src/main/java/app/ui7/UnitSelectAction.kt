/*
 * Reacts to a picker change by marking the selection, storing the picker's second int in value1,
 * and reporting both int states and type.value to onSelect. Kinds differ only in argument order:
 * 0, 2 and 4 report (value1, value2), while 1, 3 and every other kind report (value2, value1). The
 * constructor takes onSelect before value2, so positional callers must follow that order rather
 * than the one used by SelectorContent.
 */
package app.ui7

import app.function.l_2
import androidx.compose.runtime.MutableIntState as ParcelableSnapshotMutableIntState
import y1.y0_2

// In odd kinds value1 holds the second picker value, so it is passed second.
class UnitSelectAction(
    private val selected: y0_2<Boolean>,
    private val value1: ParcelableSnapshotMutableIntState,
    private val onSelect: l_2,
    private val value2: ParcelableSnapshotMutableIntState,
    private val type: y0_2<Any?>,
    private val kind: Int
) : Function2<Int, Int, Unit> {
    /**
     * Called with two ints from a picker. u is ignored and only v is handed to value1. Every
     * kind sets selected to true and then calls onSelect with the two int values and type.value.
     */
    override fun invoke(
        u: Int,
        v: Int
    ) {
        // Example for kind 0, with value2 holding 7 and v = 5: value1 becomes 5 and onSelect
        // receives (5, 7, type.value).
        when (kind) {
            0 -> {
                val tmp0 = selected
                val tmp1 = value1
                val tmp2 = onSelect
                val tmp3 = value2
                val tmp4 = type
                // selected is set before onSelect runs, so the flag is already true whatever
                // onSelect reads.
                tmp0.value = true
                // v goes to value1 before the reads below, so this order must stay.
                tmp1.intValue = v
                tmp2(
                    tmp1.intValue,
                    tmp3.intValue,
                    tmp4.value
                )
            }
            // Same writes as kind 0 but with the order swapped: with value2 at 7 and v = 5,
            // onSelect receives (7, 5, type.value).
            1 -> {
                val tmp0_0 = selected
                val tmp1_0 = value1
                val tmp2_0 = onSelect
                val tmp3_0 = value2
                val tmp4_0 = type
                tmp0_0.value = true
                tmp1_0.intValue = v
                tmp2_0(
                    tmp3_0.intValue,
                    tmp1_0.intValue,
                    tmp4_0.value
                )
            }
            // Kinds 2 and 4 repeat kind 0 exactly.
            2 -> {
                val tmp0_1 = selected
                val tmp1_1 = value1
                val tmp2_1 = onSelect
                val tmp3_1 = value2
                val tmp4_1 = type
                tmp0_1.value = true
                tmp1_1.intValue = v
                tmp2_1(
                    tmp1_1.intValue,
                    tmp3_1.intValue,
                    tmp4_1.value
                )
            }
            3 -> {
                val tmp0_2 = selected
                val tmp1_2 = value1
                val tmp2_2 = onSelect
                val tmp3_2 = value2
                val tmp4_2 = type
                tmp0_2.value = true
                tmp1_2.intValue = v
                tmp2_2(
                    tmp3_2.intValue,
                    tmp1_2.intValue,
                    tmp4_2.value
                )
            }
            4 -> {
                val tmp0_3 = selected
                val tmp1_3 = value1
                val tmp2_3 = onSelect
                val tmp3_3 = value2
                val tmp4_3 = type
                tmp0_3.value = true
                tmp1_3.intValue = v
                tmp2_3(
                    tmp1_3.intValue,
                    tmp3_3.intValue,
                    tmp4_3.value
                )
            }
            else -> {
                // Any kind not matched above, such as 5, 6 or a negative number, takes this branch
                // and reports value2 first, like kind 1.
                val tmp0_4 = selected
                val tmp1_4 = value1
                val tmp2_4 = onSelect
                val tmp3_4 = value2
                val tmp4_4 = type
                tmp0_4.value = true
                tmp1_4.intValue = v
                tmp2_4(
                    tmp3_4.intValue,
                    tmp1_4.intValue,
                    tmp4_4.value
                )
            }
        }
    }
}
