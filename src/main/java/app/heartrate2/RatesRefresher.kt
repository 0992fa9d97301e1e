package app.heartrate2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
class RatesRefresher(
    private val useCache: Boolean,
    private val viewModel: MeasureViewModel
) {
    suspend fun refresh() {
        // Waits one second before reading the state, so any rates added during the wait are
        // included in the copy.
        delay(1000)
        var rates = listOf(0)
        // Keep the rates collected so far, otherwise start over from a single zero value
        if (useCache) {
            rates = viewModel.state.value
                .values
        }
        val result = rates

        // The step is applied on the main thread with the list captured here.
        withContext(Dispatchers.Main, RatesUpdateSuspendLambda(viewModel, useCache, result, null) as suspend CoroutineScope.() -> Unit)
    }
}
