package app.workout2

import kotlinx.coroutines.flow.distinctUntilChanged

internal class UserStateCollectorCoroutine(
    private val viewModel: WorkoutViewModel
) {
    suspend fun run() {
        // Suspends while purchase updates keep arriving, passing each one to StateCollector.
        viewModel.billingRepository.observePurchasesWithTimeout().distinctUntilChanged()
            .collect { WorkoutSelectCoroutine(viewModel).run() }
    }
}
