/*
 * Runs the full insight load again for every value that the repository's eventFlow emits, ignoring
 * the value itself. Loads run one after another, because each one finishes inside collect.
 */
package insights

import kotlinx.coroutines.CoroutineScope

internal class CollectInsightsFlowCoroutine(
    val viewModel: InsightsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val insightsViewModel = this.viewModel
        val eventFlow = insightsViewModel.insightsRepository.eventFlow
        eventFlow.collect { LoadInsightsCoroutine(insightsViewModel)(scope) }
    }
}
