package app.zones

import f9.ItemsSource

/**
 * Suspends for as long as effectFlow emits, forwarding each effect to navigate.
 */
suspend fun loadZones(viewModel: ZonesViewModel, source: ItemsSource) {
    viewModel.effectFlow.collect { effect ->
        source.navigate(effect)
    }
}
