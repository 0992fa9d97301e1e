package app.forgotpassword

import app.heartrate.screen.NavigationHandler
import app.heartrate.screen.EffectCollector

public suspend fun observeState(viewModel: ForgotPasswordViewModel,
        navigationHandler: NavigationHandler) {
    // Suspends for as long as effectFlow emits, handing each effect to EffectCollector.
    viewModel.effectFlow.collect(EffectCollector(navigationHandler, 11))
}
