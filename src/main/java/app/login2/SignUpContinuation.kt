/*
 * Registers a new account, then records analytics and hands off to the main dispatcher. It follows
 * the sign-in flow, but calls signUp instead of signIn, skips cohort properties and tracks an
 * extra property before the event. On success it runs ClearCacheContinuation. Any throwable,
 * including empty credentials, is logged and sent to ErrorReporter on the main dispatcher.
 */
package app.login2

import app.analytics.InfoRow
import app.analytics.ProductEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.AppLogging

class SignUpContinuation(val email: String?, val password: String?, val viewModel: LoginViewModel)
    : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (email.isNullOrEmpty() || password.isNullOrEmpty()) {
                throw Throwable("Email or password is empty")
            }
            viewModel.authRepository.signUp(email, password)
            viewModel.userRepository.saveUserId()
            val userId = viewModel.userRepository.currentUid()
            viewModel.analytics.setUserId(userId)
            // A null user skips the user properties, but the rest of the sequence still runs.
            viewModel.userRepository.getUser()?.let {
                viewModel.analytics.setUserProperties(it)
            }

            viewModel.analytics.trackProperty(InfoRow("mobile", 9))
            viewModel.analytics.trackEvent(
                ProductEvent(
                    10,
                    viewModel.sessionRepository.startScreen,
                    email
                )
            )
            viewModel.analytics.trackProperty(InfoRow(email, 6))
            withContext(Dispatchers.Main, ClearCacheContinuation(viewModel))
        } catch (throwable: Throwable) {
            AppLogging.log(throwable.toString())
            withContext(Dispatchers.Main, ErrorReporter(viewModel, throwable, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
