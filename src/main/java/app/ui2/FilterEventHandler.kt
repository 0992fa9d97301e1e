/*
 * Passes one argument to the HistoryViewModel as an event picked by kind. Kind 0 wraps a
 * DateFilterType, kind 1 wraps a LongRange, and any other kind casts to ScreenAction.
 */
package app.ui2

import com.quarefen.heartratemonitor.data.model.DateFilterType

internal class FilterEventHandler(
    private val eventSink: HistoryViewModel,
    private val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> eventSink.sendEvent(FilterItemClickEvent(p1 as DateFilterType))
            1 -> eventSink.sendEvent(SelectCustomDate(p1 as LongRange))
            else -> eventSink.sendEvent(p1 as ScreenAction)
        }
    }
}
