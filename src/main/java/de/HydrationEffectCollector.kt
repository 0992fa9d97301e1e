/*
 * run() suspends while it collects the view model's effect flow, and each emitted effect goes to a
 * NavigationHandler built over the items source with mode 1.
 */
package de

import app.heartrate.screen.NavigationHandler
import app.hydration.HydrationViewModel
import app.navigation.ItemsSource

internal class HydrationEffectCollector(
    val viewModel: HydrationViewModel,
    val flowItem: ItemsSource,
) {
    suspend fun run() {
        viewModel.effectFlow.collect(NavigationHandler(flowItem, 1))
    }
}
