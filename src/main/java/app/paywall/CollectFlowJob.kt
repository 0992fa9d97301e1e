package app.paywall

import app.heartrate.screen.NavigationHandler
import app.navigation.ItemsSource

// Collects the view model's effect flow into a collector bound to the items source.
class CollectFlowJob(val owner: PaywallViewModel, val flow: ItemsSource) {
    suspend fun run() {
        // Suspends until the effect flow completes or the calling coroutine is cancelled.
        owner.effectFlow.collect(NavigationHandler(flow, 9))
    }
}
