/*
 * Forwards each onboarding effect to a NavigationHandler.
 */
package id

import app.navigation.ItemsSource
import app.heartrate.screen.NavigationHandler

suspend fun OnboardingViewModel.collectScreenEffects(navigationHandler: ItemsSource) {
    // Builds one handler that receives every emitted effect.
    effectFlow.collect(NavigationHandler(navigationHandler, 5))
}
