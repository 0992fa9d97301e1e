package app.workout2

import app.info.StateCollector
import app.session.IndexedFlowMapper
import lk.n0_2

internal class UserStateCollectorCoroutine(
    private val viewModel: WorkoutViewModel
) {
    suspend fun run() {
        // Suspends while purchase updates keep arriving, passing each one to StateCollector.
        n0_2(
            IndexedFlowMapper(viewModel.billingRepository.observePurchasesWithTimeout(), 12)
        ).collect(StateCollector(viewModel, 6))
    }
}
