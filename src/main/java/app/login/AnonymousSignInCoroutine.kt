/*
 * Performs anonymous sign-in for the login screen and reports the outcome back to the view model
 * that owns it. run signs in, saves and reads the user id, passes identity and user properties to
 * analytics, may switch the session layout, and logs the flow events. It then moves to the main
 * dispatcher to publish success. Any exception along the way is logged and published as an error
 * instead, so the screen's loading state is always resolved one way or the other.
 */
package app.login

import app.analytics.InfoRow
import app.analytics.ProductEvent
import device.layout.ComboLayout
import device.layout.ShortDesktopLayout
import app.logging.AppLogging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnonymousSignInCoroutine(
    private val viewModel: LoginViewModel
) {
    suspend fun run() {
        try {
            viewModel.authRepository.signInAnonymously()
            viewModel.userRepository.saveUserId()
            val uid = viewModel.userRepository.currentUid()
            viewModel.analytic.setUserId(uid)
            val user = viewModel.userRepository.getUser()
            if (user != null) {
                viewModel.analytic.setUserProperties(user)
            }

            viewModel.analytic.trackProperty(InfoRow("mobile", 9))
            if (viewModel.sessionRepository.state != ShortDesktopLayout.SHORT_DESKTOP
                && viewModel.sessionRepository.state != ShortDesktopLayout.SHORT_DESKTOP
            ) {
                // Only reached when the stored layout is not SHORT_DESKTOP; otherwise the existing
                // state is kept.
                viewModel.sessionRepository.state = ComboLayout.COMBO
            }

            viewModel.analytic.trackEvent(ProductEvent("continue_with_anonymous_user"))
            viewModel.analytic.addCohortProperties()
            viewModel.analytic.trackEvent(ProductEvent("anonymous_user_account_success"))

            // LoginViewModel launches run on Dispatchers.IO, so the switch to Main is needed
            // before publishing the result into UI state.
            withContext(Dispatchers.Main, PublishAction(viewModel, null) as suspend CoroutineScope.() -> Any?)
        } catch (exception: Exception) {
            AppLogging.logger.log(exception.toString())

            // The caught exception travels with the error action so its message can reach the UI.
            withContext(Dispatchers.Main, PublishErrorAction(viewModel, exception, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
