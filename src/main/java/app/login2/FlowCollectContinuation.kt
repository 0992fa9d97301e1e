package app.login2

import collectors.EffectCollector
import items.ItemsSource
import kotlinx.coroutines.CoroutineScope

class FlowCollectContinuation(val viewModel: LoginViewModel,
                              val request: ItemsSource) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends while collecting and returns only if the effects flow completes.
        viewModel.effects.collect(EffectCollector(request, 15))
    }
}
