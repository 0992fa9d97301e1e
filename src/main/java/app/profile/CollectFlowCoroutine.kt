package app.profile

import android.content.Context
import app.heartrate.screen.NavigationHandler
import app.ui.content.ItemsSource
import kotlinx.coroutines.CoroutineScope

class CollectFlowCoroutine(
    val viewModel: PreferencesRepository,
    val request: ItemsSource,
    val context: Context,
) {
    suspend fun CoroutineScope.invokeSuspend() {
        val flow = viewModel.eventFlow
        // collect suspends until eventFlow completes or the scope is cancelled. Each event goes to
        // one shared NavigationHandler.
        flow.collect(NavigationHandler(request, context))
    }
}
