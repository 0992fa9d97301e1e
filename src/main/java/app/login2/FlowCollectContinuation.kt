/*
 * Collects the view model's effect flow into a NavigationHandler built from the request,
 * suspending until collection stops.
 */
package app.login2

import app.heartrate.screen.NavigationHandler
import app.navigation.ItemsSource
import kotlinx.coroutines.CoroutineScope

class FlowCollectContinuation(val viewModel: LoginViewModel,
                              val request: ItemsSource) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.effectFlow.collect(NavigationHandler(request, 15))
    }
}
