/*
 * Reruns workout selection each time the purchase flow, passed through IndexedFlowMapper, emits a
 * value different from the previous one.
 */
package app.workout2

import app.session.IndexedFlowMapper
import kotlinx.coroutines.flow.distinctUntilChanged

internal class UserStateCollectorCoroutine(
    private val viewModel: WorkoutViewModel
) {
    suspend fun run() {
        IndexedFlowMapper(viewModel.billingRepository.observePurchasesWithTimeout(), 12).distinctUntilChanged()
            .collect { WorkoutSelectCoroutine(viewModel).run() }
    }
}
