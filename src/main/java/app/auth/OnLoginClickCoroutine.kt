/*
 * Runs after sign-in succeeds: stops loading and picks the next destination. A start screen of
 * "login" leads to AuthSplashMeasuring, saving the flag, when purchases exist, and to
 * AuthOnboarding when they do not. Any other start screen leads to AuthAccountSettings.
 */
package app.auth

import kotlinx.coroutines.CoroutineScope

internal class OnLoginClickCoroutine(private val viewModel: LoginViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.setState { copy(loading = false) }
        val repo = viewModel.sessionRepository
        if (repo.startScreen == "login") {
            val hasPurchase = viewModel.billingRepository.hasPurchasesState.value
            if (hasPurchase) {
                viewModel.emitEffect { AuthSplashMeasuring }
                repo.saveFlag(true)
            } else {
                viewModel.emitEffect { AuthOnboarding }
            }
        } else {
            viewModel.emitEffect { AuthAccountSettings }
        }
    }
}
