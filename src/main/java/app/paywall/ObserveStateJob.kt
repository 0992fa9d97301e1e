package app.paywall

import app.info.StateCollector
import app.session.IndexedFlowMapper

import lk.n0_2

// Maps the billing repository's purchase flow and hands every change to a collector bound to the view model.
class ObserveStateJob(val vm: PaywallViewModel) {
    suspend fun run() {
        val events = vm.billingRepository.observePurchasesWithTimeout()
        // Suspends while the mapped flow emits; cancel the calling coroutine to stop observing.
        n0_2(IndexedFlowMapper(events, 11))
            .collect(StateCollector(vm, 5))
    }
}
