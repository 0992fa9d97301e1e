package app.auth

import app.navigation.NavigationEffect
import app.player.ui.SessionStateReducer
import kotlinx.coroutines.CoroutineScope

internal class OnLoginClickCoroutine(private val viewModel: LoginViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.setState(SessionStateReducer(19))
        val repo = viewModel.sessionRepository
        // Only the login start screen checks purchases. Any other start screen goes straight to
        // NavigationEffect(7).
        if (repo.startScreen == "login") {
            val hasPurchase = viewModel.billingRepository.hasPurchases()
            if (hasPurchase) {
                viewModel.emitEffect(NavigationEffect(5))
                repo.saveFlag(true)
            } else {
                viewModel.emitEffect(NavigationEffect(6))
            }
        } else {
            viewModel.emitEffect(NavigationEffect(7))
        }
    }
}
