/*
 * Drives the login screen. Each event reaching handleEvent updates LoginState through setState,
 * and most also emit a navigation effect; sign-in work moves to SignInCoroutine on the IO
 * dispatcher. Construction logs a screen-shown analytics event tagged with the session's start
 * screen and stores the current user id as oldUserId. Every branch clears error, so a message from
 * an earlier attempt does not stay on screen.
 */
package app.auth

import androidx.lifecycle.viewModelScope
import app.analytics.ProductEvent
import app.analytics.UserPropertiesTracker
import app.data.AuthRepository
import app.data.PlacementState
import app.data.PurchaseManager
import app.data.UserRepository
import app.mvi.BaseViewModel
import app.mvi.Listener
import app.mvi.UiEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LoginViewModel(
    val authRepository: AuthRepository,
    val userRepository: UserRepository,
    val billingRepository: PurchaseManager,
    val analytic: UserPropertiesTracker,
    val sessionRepository: PlacementState,
) : BaseViewModel<UiEvent, LoginState, BaseEffect>() {
    init {
        val s = sessionRepository.startScreen
        analytic.trackEvent(ProductEvent("login_screen_shown", mapOf("placement" to s)))
        setState { copy(oldUserId = userRepository.currentUid()) }
    }

    override fun createInitialState(): LoginState = LoginState(false, null, null, null, null)

    override fun handleEvent(event: UiEvent) {
        // The cast throws ClassCastException for any UiEvent that is not a BaseAction.
        when (val action = event as BaseAction) {
            is StateReceived -> {
                setState { copy(error = null) }
                emitEffect { AuthClose }
            }

            is SignInCredentials -> signIn(
                email = action.email,
                password = action.password
            )

            is SignUpClicked -> {
                // startScreen is read at click time, so the placement reflects its current value
                // rather than the one logged at init.
                val startScreen = sessionRepository.startScreen
                analytic.trackEvent(
                    ProductEvent(
                        "sign_up_button_clicked",
                        mapOf("placement" to startScreen)
                    )
                )
                setState { copy(error = null) }
                emitEffect { OpenSignUp }
            }

            is ForgotPasswordClicked -> {
                setState { copy(error = null) }
                val startScreen = sessionRepository.startScreen
                analytic.trackEvent(
                    ProductEvent(
                        "forget_password_button_clicked",
                        mapOf("placement" to startScreen)
                    )
                )
                emitEffect { OpenResetPassword }
            }

            is ErrorDismissed -> setState { copy(error = null) }
        }
    }

    private fun signIn(
        email: String?,
        password: String?,
    ) {
        setState { copy(error = null) }
        // Error is cleared before loading is set, and both happen before the coroutine starts.
        setState { copy(loading = true) }
        // Sign-in runs on the IO dispatcher; SignInCoroutine switches back to the main dispatcher
        // itself for its follow-up steps.
        viewModelScope.launch(Dispatchers.IO) {
            SignInCoroutine(email, password, this@LoginViewModel)(this)
        }
    }

}
