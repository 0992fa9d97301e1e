/*
 * Suspends while collecting the view model's effect flow, handing each effect to a
 * NavigationHandler for the navigator.
 */
package app.login

import app.heartrate.screen.NavigationHandler
import app.navigation.ItemsSource

class LoginPlacementRunner(
    private val viewModel: LoginViewModel,
    private val navigator: ItemsSource
) {
    suspend fun run() {
        viewModel.effectFlow.collect(NavigationHandler(navigator, 8))
    }
}
