/*
 * Suspends while collecting the view model's effect flow, passing each effect to a
 * NavigationHandler built from the request and 25.
 */
package app.weighthistory

import app.heartrate.screen.NavigationHandler

import app.navigation.ItemsSource

internal class EmitWeightEffect(
    private val viewModel: WeightHistoryViewModel,
    private val request: ItemsSource
) {
    suspend operator fun invoke() {
        viewModel.effectFlow.collect(NavigationHandler(request, 25))
    }
}
