package app.ui2

import com.quarefen.heartratemonitor.data.model.DateFilterType

class DateFilterAction(
    @JvmField val callback: Function1<Any, Unit>,
    @JvmField val dateFilter: DateFilterType,
    @JvmField val caseIndex: Int
) : Function0<Unit> {

    override fun invoke() {
        when (caseIndex) {
            // Filter type tapped
            0 -> callback.invoke(dateFilter)

            // Selects the filter's time range as custom date range
            else -> {
                // The range includes both startTime and endTime. If endTime is before startTime,
                // the range is empty.
                val range = LongRange(dateFilter.startTime, dateFilter.endTime)
                callback.invoke(range)
            }
        }
    }
}
