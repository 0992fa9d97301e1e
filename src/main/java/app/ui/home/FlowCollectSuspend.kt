/*
 * A suspending block that collects the owner's effectFlow, handing every emitted effect to a
 * NavigationHandler built around item.
 */
package app.ui.home

import app.navigation.ItemsSource
import app.heartrate.screen.NavigationHandler
import kotlinx.coroutines.CoroutineScope

class FlowCollectSuspend(
    val owner: WorkoutsViewModel,
    val item: ItemsSource
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.effectFlow.collect(NavigationHandler(item, 3))
    }
}
