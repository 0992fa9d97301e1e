package insights

import kotlinx.coroutines.CoroutineScope
import lk.n0_2
import app.session.IndexedFlowMapper

internal class CollectBillingStatusCoroutine(
    val viewModel: InsightsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val insightsViewModel = this.viewModel
        val flowObservePurchasesWithTimeout = insightsViewModel.billingRepository.observePurchasesWithTimeout()
        // Purchase updates are mapped, passed through n0_2 and collected by InsightsCollector
        // variant 0. This suspends until the flow ends.
        n0_2(IndexedFlowMapper(flowObservePurchasesWithTimeout, 17)).collect(InsightsCollector(insightsViewModel, 0))
    }
}
