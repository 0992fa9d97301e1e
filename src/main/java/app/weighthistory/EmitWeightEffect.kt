package app.weighthistory

import app.heartrate.screen.NavigationHandler

import app.items.ItemsSource

internal class EmitWeightEffect(
    private val viewModel: WeightHistoryViewModel,
    private val request: ItemsSource
) {
    /**
     * Wraps the request in a NavigationHandler effect. Must be called from a coroutine.
     */
    suspend operator fun invoke() {
        viewModel.effect.d(NavigationHandler(request))
    }
}
