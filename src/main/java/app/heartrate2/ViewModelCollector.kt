/*
 * Turns each UI effect emitted by the view model into a navigation action.
 */
package app.heartrate2

import app.navigation.ItemsSource
import app.navigation.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Collects UI effects from ViewModel
 */
class ViewModelCollector(
    private val viewModel: MeasureViewModel,
    private val dataSource: ItemsSource
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        // Each effect goes to a handler built around a Navigator over dataSource. Collection
        // suspends until the flow ends or the scope is cancelled.
        viewModel.effectFlow
            .onEach(ActionHandlerSuspendLambda(Navigator(dataSource), null) as suspend (ScreenAction) -> Unit)
            .collect()
    }
}
