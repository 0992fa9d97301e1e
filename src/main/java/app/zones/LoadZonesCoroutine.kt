package app.zones

import app.heartrate.screen.NavigationHandler
import app.navigation.ItemsSource

/**
 * Suspends for as long as effectFlow emits, forwarding each effect to the navigation handler.
 */
suspend fun loadZones(viewModel: ZonesViewModel, source: ItemsSource) {
    viewModel.effectFlow.collect(NavigationHandler(source, 7))
}
