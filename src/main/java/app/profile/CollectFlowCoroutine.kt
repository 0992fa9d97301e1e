/*
 * Passes each effect from viewModel.effectFlow to a NavigationHandler built from request and
 * context.
 */
package app.profile

import android.content.Context
import app.heartrate.screen.NavigationHandler
import app.navigation.ItemsSource
import kotlinx.coroutines.CoroutineScope

class CollectFlowCoroutine(
    val viewModel: ProfileViewModel,
    val request: ItemsSource,
    val context: Context,
) {
    suspend fun CoroutineScope.invokeSuspend() {
        val flow = viewModel.effectFlow
        // collect suspends for as long as collection runs, so this returns only when the flow
        // completes or the coroutine is cancelled.
        flow.collect(NavigationHandler(request, context))
    }
}
