/*
 * Collects the login view model's effect flow into a NavigationHandler built from the payload and
 * 13, suspending while collection lasts.
 */
package app.auth

import app.heartrate.screen.NavigationHandler
import app.navigation.ItemsSource
import kotlinx.coroutines.CoroutineScope

internal class ShowErrorCoroutine(private val viewModel: LoginViewModel, private val payload: ItemsSource) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.effectFlow.collect(NavigationHandler(payload, 13))
    }
}
