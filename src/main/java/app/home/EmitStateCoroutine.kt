/*
 * Forwards each effect from the view model's effectFlow to a NavigationHandler over the
 * controller.
 */
package app.home

import app.heartrate.screen.NavigationHandler
import app.navigation.ItemsSource

internal class EmitStateCoroutine(
    private val viewModel: HydrationViewModel,
    private val controller: ItemsSource,
) {
    suspend fun run() {
        viewModel.effectFlow.collect(NavigationHandler(controller, 2))
    }
}
