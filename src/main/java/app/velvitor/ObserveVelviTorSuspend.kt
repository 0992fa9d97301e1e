package app.velvitor

import app.state.ItemsSource
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal class ObserveVelviTorSuspend(
    private val viewModel: VelviTorViewModel,
    private val state: ItemsSource
) {
    /**
     * Suspends until effectFlow completes, passing each effect to EventHandler.
     */
    suspend operator fun invoke() {
        viewModel.effectFlow.onEach(
            EventHandler(state)
        ).collect()
    }
}
