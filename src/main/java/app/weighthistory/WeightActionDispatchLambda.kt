package app.weighthistory

/** The weight history's click handlers, one event per variant (as app.home.ActionDispatchLambda is the hydration history's). */
class WeightActionDispatchLambda(private val viewModel: WeightHistoryViewModel, private val variant: Int) : () -> Unit {
    override fun invoke() = when (variant) {
        0 -> viewModel.sendEvent(OnHideDateFilter)
        1 -> viewModel.sendEvent(OnHideCustomDateRangePicker)
        2 -> viewModel.sendEvent(OnApplyFilters)
        3 -> viewModel.sendEvent(OnResetClick)
        else -> viewModel.sendEvent(OnShowDateFilter)
    }
}
