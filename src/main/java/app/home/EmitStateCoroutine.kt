package app.home

import app.effects.EffectCollector
import app.screen.ScreenController

internal class EmitStateCoroutine(
    private val viewModel: HydrationViewModel,
    private val controller: ScreenController,
) {
    suspend fun run() {
        // collect suspends for as long as the flow keeps emitting.
        viewModel.effectFlow.collect(EffectCollector(controller, 2))
    }
}
