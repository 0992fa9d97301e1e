/*
 * Signs in, then loads the stored user, tags analytics with the user id, copies the premium flag
 * into the purchase state, and records a sign-in event and user properties. Success continues in
 * OnLoginClickCoroutine on the main dispatcher; any Throwable is logged and handed to
 * ErrorEmitCoroutine there.
 */
package app.auth

import app.analytics.InfoRow
import app.analytics.ProductEvent
import app.heartrate2.Logger2 as Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SignInCoroutine(
    private val email: String?,
    private val password: String?,
    private val viewModel: LoginViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // Throwing here sends null or empty input down the same catch path as a failed
            // sign-in, so the repository is never called with it.
            if (email.isNullOrEmpty() || password.isNullOrEmpty()) throw Throwable("Email or password is empty")
            viewModel.authRepository.signIn(
                email = email,
                password = password
            )
            val userRepository = viewModel.userRepository
            val newUser = userRepository.getUser()
            val analytic = viewModel.analytic
            val currentUid = userRepository.currentUid()
            analytic.setUserId(currentUid)
            newUser.toString()
            Logger.log()
            // A null user or a null premium object counts as no premium; a null newUser gives
            // false.
            val hasPremium = newUser?.premium?.hasPremium == true
            viewModel.billingRepository.hasPurchasesState.value = hasPremium
            analytic.trackEvent(
                ProductEvent(
                    19,
                    viewModel.sessionRepository.startScreen,
                    email
                )
            )
            analytic.trackProperty(InfoRow(email, 6))
            if (newUser != null) {
                analytic.setUserProperties(newUser)
            }
            analytic.addCohortProperties()

            withContext(Dispatchers.Main) {
                OnLoginClickCoroutine(viewModel)(this)
            }
        } catch (ex: Throwable) {
            ex.toString()
            Logger.log()
            withContext(Dispatchers.Main, ErrorEmitCoroutine(viewModel, ex, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
