/*
 * Collects the view model's effect flow and passes every effect to a NavigationHandler built from
 * navController.
 */
package insights

import f9.s_2
import kotlinx.coroutines.CoroutineScope
import app.heartrate.screen.NavigationHandler

internal class ObserveEventsCoroutine(
    val viewModel: InsightsViewModel,
    val navController: s_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.effectFlow.collect(NavigationHandler(navController, 23))
    }
}
