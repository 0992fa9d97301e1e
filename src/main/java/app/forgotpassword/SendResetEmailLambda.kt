/*
 * Sends the password-reset request and logs a success event. On any failure it logs the error and
 * shows its message with loading cleared.
 */
package app.forgotpassword

import app.analytics.ProductEvent
import app.heartrate2.Logger2
import com.quarefen.heartratemonitor.data.model.ErrorData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun sendResetEmail(email: String?, viewModel: ForgotPasswordViewModel) {
    try {
        // A null or empty address fails before any request is sent and reaches the catch block
        // with the message Email is empty.
        if (email == null || email.isEmpty()) {
            throw Throwable("Email is empty")
        }
        viewModel.authRepository.resetPassword(email)
        val screen = viewModel.sessionRepository.startScreen
        val name = ProductEvent("forget_password_success", mapOf("placement" to screen))
        viewModel.analytic.trackEvent(name)
        withContext(Dispatchers.Main, LoadStateAction(viewModel, null) as suspend CoroutineScope.() -> Any?)
    } catch (e: Throwable) {
        Logger2.l(e.toString())
        withContext(Dispatchers.Main) {
            viewModel.setState { copy(loading = false, error = ErrorData(message = e.message), showSuccess = false) }
        }
    }
}
