/*
 * Feeds the weight view model's effect flow into a NavigationHandler built with itemsSource and
 * 24.
 */
package app.weight

import app.heartrate.screen.NavigationHandler
import app.navigation.ItemsSource

suspend fun CollectEventsCoroutine(viewModel: WeightViewModel, itemsSource: ItemsSource) {
    viewModel.effectFlow.collect(NavigationHandler(itemsSource, 24))
}
