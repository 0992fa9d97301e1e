package app.ui.home

import app.data.ItemsSource
import app.heartrate.screen.NavigationHandler
import ik.h0_2

/**
 * Hands owner.flow one NavigationHandler built from item with kind 3.
 */
class FlowCollectSuspend(
    val owner: WorkoutsViewModel,
    val item: ItemsSource
) : suspend (h0_2) -> Unit {
    override suspend fun invoke(scope: h0_2) {
        owner.flow.d(NavigationHandler(item, 3))
    }
}
