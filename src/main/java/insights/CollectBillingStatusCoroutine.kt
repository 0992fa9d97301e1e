/*
 * Reloads the insights each time the purchase stream, passed through IndexedFlowMapper, emits a
 * value that differs from the one before it. Each reload runs inside collect, so the next value
 * waits until the current load has finished.
 */
package insights

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import app.session.IndexedFlowMapper

internal class CollectBillingStatusCoroutine(
    val viewModel: InsightsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val insightsViewModel = this.viewModel
        val flowObservePurchasesWithTimeout = insightsViewModel.billingRepository.observePurchasesWithTimeout()
        IndexedFlowMapper(flowObservePurchasesWithTimeout, 17).distinctUntilChanged().collect { LoadInsightsCoroutine(insightsViewModel)(scope) }
    }
}
