package app.ui2

import com.quarefen.heartratemonitor.data.model.DateFilterType

/**
 * State update for the measurements screen driven by a screen action; [caseIndex] selects the update.
 */
class EventStateReducer(val event: ScreenAction, val caseIndex: Int) : (Any) -> Any {
    /**
     * The event must match the case: FilterItemClickEvent for 0 and SelectCustomDate otherwise, or
     * the cast throws ClassCastException.
     */
    override fun invoke(o: Any): Any = when (caseIndex) {
        0 -> (o as MeasurementsState).copy(newDateFilterType = (event as FilterItemClickEvent).filter)
        else -> {
            val state = o as MeasurementsState
            val range = (event as SelectCustomDate).range
            // Choosing a custom range also hides the date filter.
            state.copy(
                showDateFilter = false,
                newDateFilterType = DateFilterType.Custom(range.first, range.last)
            )
        }
    }
}
