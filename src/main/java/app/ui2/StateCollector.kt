/*
 * Suspends while it collects the view model's effect flow and hands each emitted effect to a
 * MeasureResultEffect built with navController. It keeps running until the flow ends or the
 * coroutine is cancelled.
 */
package app.ui2

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal class StateCollector(
    val viewModel: HistoryViewModel,
    val navController: f9.s_2
) {

    suspend fun collect() {
        viewModel.effectFlow
            .onEach(MeasureResultEffect(navController, null) as suspend (ScreenState) -> Unit)
            .collect()
    }
}
