package app.forgotpassword

import app.heartrate.screen.NavigationHandler
import app.navigation.ItemsSource

public suspend fun observeState(viewModel: ForgotPasswordViewModel,
        navigationHandler: ItemsSource) {
    // Suspends for as long as effectFlow emits, handing each effect to NavigationHandler.
    viewModel.effectFlow.collect(NavigationHandler(navigationHandler, 11))
}
