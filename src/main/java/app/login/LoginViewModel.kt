/*
 * View model for the login screen that turns UI requests into state changes and one-off effects. A
 * sign-in click sets loading and launches AnonymousSignInCoroutine on the IO dispatcher, which
 * later publishes either success or an error. The other requests emit navigation or web-view
 * effects, or clear the error. Its repositories and tracker are public so that coroutine can reach
 * them.
 */
package app.login

import androidx.lifecycle.viewModelScope
import app.analytics.ProductEvent
import app.analytics.UserPropertiesTracker
import app.data.AuthRepository
import app.data.PlacementState
import app.data.UserRepository
import app.mvi.BaseViewModel
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel(
    val authRepository: AuthRepository,
    val userRepository: UserRepository,
    val analytic: UserPropertiesTracker,
    val sessionRepository: PlacementState
) : BaseViewModel<BaseRequest, LoginState, Request>() {

    override fun createInitialState(): LoginState {
        // Starts out not loading and with no error.
        return LoginState(false, null)
    }

    init {
        sessionRepository.startScreen = "login"
    }

    override fun handleEvent(event: BaseRequest) {
        when (event) {
            is SignInClick -> {
                // Loading is set before the launch so progress shows until the coroutine publishes
                // its result.
                setState { copy(loading = true) }
                viewModelScope.launch(Dispatchers.IO) {
                    AnonymousSignInCoroutine(this@LoginViewModel).run()
                }
            }
            is HaveAccountClicked -> {
                analytic.trackEvent(ProductEvent("have_account_clicked"))
                emitEffect { OpenSignIn }
            }
            is TermsClicked -> {
                // The whole address is percent-encoded into one value, for example ':' becomes %3A
                // and '/' becomes %2F.
                val termsUrl = URLEncoder.encode("https://app.example/terms-of-use.html", "utf-8")
                emitEffect { OpenWebView(termsUrl) }
            }
            is PrivacyClicked -> {
                val privacy = URLEncoder.encode("https://app.example/privacy-policy.html", "utf-8")
                emitEffect { OpenWebView(privacy) }
            }
            is CloseClicked -> {
                // Dismissing clears only the error and leaves the loading flag as it is.
                setState { copy(error = null) }
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
