package app.home

import com.quarefen.heartratemonitor.data.model.DateFilterType

// kind 0 handles a filter item click, any other kind a custom date range
internal class DateFilterCallback(private val viewModel: HydrationViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The cast throws ClassCastException if the argument type does not match the kind.
        when (kind) {
            0 -> {
                viewModel.sendEvent(OnFilterItemClick(p1 as DateFilterType))
            }

            else -> {
                viewModel.sendEvent(SelectCustomDate(p1 as LongRange))
            }
        }
    }
}
