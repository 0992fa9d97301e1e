/*
 * Suspends while passing every effect from the source-info view model to a NavigationHandler over
 * nav.
 */
package ui.sourceinfo

import app.heartrate.screen.NavigationHandler
import app.navigation.ItemsSource
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectSourceEffects(
    viewModel: SourceInfoViewModel,
    nav: ItemsSource
) {
    viewModel.effectFlow.collect(NavigationHandler(nav, 22))
}
