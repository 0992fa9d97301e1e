/*
 * Collects the change-password view model's effect flow, handing each effect to a
 * NavigationHandler built from the given ItemsSource.
 */
package app.state

import app.heartrate.screen.NavigationHandler
import app.navigation.ItemsSource

class SaveStateCollector(private val viewModel: ChangePasswordViewModel, private val input: ItemsSource) {
    suspend fun collect(){
        viewModel.effectFlow.collect(NavigationHandler(input,17))
    }
}
