/*
 * Collects the view model's effect flow and passes each effect to an EventHandler built around the
 * navigation ItemsSource. The call suspends for as long as that flow keeps running.
 */
package app.velvitor

import app.mvi.Listener
import app.navigation.ItemsSource
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal class ObserveVelviTorSuspend(
    private val viewModel: VelviTorViewModel,
    private val state: ItemsSource
) {
    suspend operator fun invoke() {
        @Suppress("UNCHECKED_CAST")
        viewModel.effectFlow.onEach(
            EventHandler(state, null) as suspend (Listener) -> Unit
        ).collect()
    }
}
