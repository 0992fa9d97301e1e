/*
 * Signs a user in, then records analytics and reports the outcome on the main dispatcher. After
 * the credential check, the repository signs in and saves the user id. That id and any loaded user
 * profile then feed analytics, and an event and a property are tracked. Any throwable, including
 * the empty-credential check, is logged and routed to FailureNotifier instead of ReadyNotifier.
 */
package app.login2

import app.analytics.InfoRow
import app.analytics.ProductEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.AppLogging

class SignInContinuation(val email: String?, val password: String?, val viewModel: LoginViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A null or empty email or password is thrown here, so it takes the same
            // log-and-notify path as a repository failure.
            if (email.isNullOrEmpty() || password.isNullOrEmpty()) {
                throw Throwable("Email or password is empty")
            }

            viewModel.authRepository.signIn(email, password)
            viewModel.userRepository.saveUserId()
            val userId = viewModel.userRepository.currentUid()
            viewModel.analytics.setUserId(userId)
            val user = viewModel.userRepository.getUser()
            user?.let {
                viewModel.analytics.setUserProperties(it)
            }
            viewModel.analytics.addCohortProperties()
            viewModel.analytics.trackEvent(
                ProductEvent(
                    10,
                    viewModel.sessionRepository.startScreen,
                    email
                )
            )
            viewModel.analytics.trackProperty(InfoRow(email, 6))
            withContext(Dispatchers.Main, ReadyNotifier(viewModel, null) as suspend CoroutineScope.() -> Any?)
        } catch (throwable: Throwable) {
            AppLogging.log(throwable.toString())
            withContext(Dispatchers.Main, FailureNotifier(viewModel, throwable, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
