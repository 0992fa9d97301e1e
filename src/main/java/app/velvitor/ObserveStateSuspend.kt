/*
 * Collects the billing repository's purchase flow, observed with a timeout, into a StateCollector
 * bound to the view model.
 */
package app.velvitor

import app.info.StateCollector

internal class ObserveStateSuspend(
    private val viewModel: VelviTorViewModel
) {
    suspend operator fun invoke() {
        viewModel.billingRepository.observePurchasesWithTimeout().collect(
            StateCollector(viewModel, 7)
        )
    }
}
