package app.home

import app.weighthistory.WeightHistoryState
import com.quarefen.heartratemonitor.data.model.DateFilterType

// kind 0 updates the hydration state, any other kind the weight history state
internal class FilterUpdater(private val kind: Int, private val filter: DateFilterType) : (Any?) -> Any? {
    /**
     * Only the pending filter changes, and every other field, including dateFilterType, is copied
     * as it was.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (p1 as HydrationState).copy(newDateFilterType = this.filter)
        }

        else -> {
            (p1 as WeightHistoryState).copy(newDateFilterType = this.filter)
        }
    }
}
