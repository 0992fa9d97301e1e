/*
 * Collects the view model's effect flow for as long as this coroutine runs. Each effect goes to a
 * NavigationHandler built from the given source.
 */
package achievements

import app.heartrate.screen.NavigationHandler
import app.navigation.ItemsSource
import kotlinx.coroutines.CoroutineScope

class RefreshStateCoroutine(
    private val viewModel: AchievementsViewModel,
    private val source: ItemsSource
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val arg0 = viewModel.effectFlow
        val arg1 = source
        arg0.collect(NavigationHandler(arg1, 16))
    }
}
