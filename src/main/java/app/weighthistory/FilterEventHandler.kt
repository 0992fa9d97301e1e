package app.weighthistory

import com.quarefen.heartratemonitor.data.model.DateFilterType

class FilterEventHandler(
    private val viewModel: WeightHistoryViewModel,
    private val kind: Int
) : Function1<Any, Unit> {
    /**
     * Kind 0 expects a DateFilterType and any other kind expects a LongRange. A mismatched value throws
     * ClassCastException.
     */
    override fun invoke(value: Any) {
        when (kind) {
            0 -> viewModel.sendEvent(OnFilterItemClick(value as DateFilterType))
            else -> viewModel.sendEvent(SelectCustomDate(value as LongRange))
        }
    }
}
