package app.home

import app.weighthistory.WeightHistoryState
import com.quarefen.heartratemonitor.data.model.DateFilterType

// kind 0 updates the hydration state, any other kind the weight history state
internal class CustomRangeUpdater(private val kind: Int, private val range: LongRange) : Function1<Any?, Any?> {
    /**
     * Closes the picker and stores the range as a pending Custom filter from first to last.
     * dateFilterType is left unchanged.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (p1 as HydrationState).copy(
                showCustomDateRangePicker = false,
                newDateFilterType =
                DateFilterType.Custom(
                    range.first,
                    range.last,
                ),
            )
        }

        else -> {
            (p1 as WeightHistoryState).copy(
                showCustomDateRangePicker = false,
                newDateFilterType =
                DateFilterType.Custom(
                    range.first,
                    range.last,
                ),
            )
        }
    }
}
