package app.home

import app.weighthistory.WeightHistoryState
import com.quarefen.heartratemonitor.data.model.DateFilterType

// kind 0 updates the hydration state, any other kind the weight history state
internal class CustomRangeUpdater(private val kind: Int, private val range: kotlin.ranges.e_2) : Function1<Any?, Any?> {
    /**
     * Closes the picker and stores the range as a pending Custom filter from a to b.
     * dateFilterType is left unchanged.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (p1 as HydrationState).copy(
                showCustomDateRangePicker = false,
                newDateFilterType =
                DateFilterType.Custom(
                    range.a,
                    range.b,
                ),
            )
        }

        else -> {
            (p1 as WeightHistoryState).copy(
                showCustomDateRangePicker = false,
                newDateFilterType =
                DateFilterType.Custom(
                    range.a,
                    range.b,
                ),
            )
        }
    }
}
