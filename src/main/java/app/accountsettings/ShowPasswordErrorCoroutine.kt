/*
 * Collects the view model's effect flow into a NavigationHandler built from the payload and 14;
 * invoke suspends until collection ends.
 */
package app.accountsettings

import app.heartrate.screen.NavigationHandler
import app.navigation.ItemsSource
import kotlinx.coroutines.CoroutineScope

internal class ShowPasswordErrorCoroutine(private val payload: ItemsSource, private val viewModel: AccountSettingsViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.effectFlow.collect(NavigationHandler(payload, 14))
    }
}
