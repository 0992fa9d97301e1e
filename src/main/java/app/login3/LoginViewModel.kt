/*
 * Handles the login screen's events and produces its state and navigation effects. Back and
 * forgot-password only emit effects, and dismissing clears the error. Sign-in sets loading, calls
 * the auth repository on the IO dispatcher, records analytics and emits BackEvent with the action
 * key that opened the screen. That key is read once from the saved state handle and also picks the
 * description string. Failures are logged and passed to handleError on the main dispatcher.
 */
package app.login3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.InfoRow
import app.analytics.ProductEvent
import app.analytics.UserPropertiesTracker
import app.data.AuthRepository
import app.data.PlacementState
import app.di.StringIds
import app.heartrate2.Logger2
import app.mvi.BaseViewModel
import app.mvi.Listener
import app.session.PreferencesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel(
    private val authRepository: AuthRepository,
    private val analytic: UserPropertiesTracker,
    private val sessionRepository: PlacementState,
    storePreferences: PreferencesRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<LoginEvent, LoginState, LoginBase>() {

    /**
     * A missing "action_key" becomes an empty string, which falls to the else branch below.
     */
    private val actionKey = savedStateHandle.get<String>("action_key") ?: ""

    // The description shown depends on the action that led to the login screen
    init {
        // For example, "logout" selects the logout prompt, while "" or any unknown key selects the
        // change-password prompt.
        when (actionKey) {
            "delete" -> setState { copy(description = StringIds.log_in_to_delete_your_account) }
            "logout" -> setState { copy(description = StringIds.log_in_to_logout_your_account) }
            else -> setState { copy(description = StringIds.log_in_to_change_pass) }
        }
    }

    /**
     * init calls setState with a description for every actionKey, so this default description is
     * overwritten there.
     */
    override fun createInitialState(): LoginState = LoginState(
        loading = false,
        error = null,
        description = StringIds.log_in_to_delete_your_account
    )

    override fun handleEvent(event: LoginEvent) {
        when (event) {
            is LoginEvent.ResetEvent -> {
                // Forgot password only emits EmptyEvent and leaves the state unchanged.
                emitEffect { EmptyEvent }
            }
            is LoginEvent.DismissErrorEvent -> {
                setState { copy(error = null) }
            }
            is LoginEvent.BackEvent -> {
                // Back becomes a SettingsEvent effect; BackEvent is emitted only after a
                // successful sign-in.
                emitEffect { SettingsEvent }
            }
            is SignInEvent -> {
                val email = event.email
                val password = event.password
                // Clears any earlier error and raises loading before the coroutine starts.
                setState { copy(error = null, loading = true) }
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        // Null or empty credentials are thrown so they take the same logging and
                        // error path as a failed sign-in.
                        if (email.isNullOrEmpty() || password.isNullOrEmpty()) {
                            throw Throwable("Email or password is empty")
                        }
                        // Analytics and the BackEvent run only if signIn returns without throwing.
                        authRepository.signIn(email, password)
                        analytic.trackEvent(ProductEvent(19, sessionRepository.startScreen, email))
                        analytic.trackProperty(InfoRow(email, 6))
                        // Carries the same action key the screen was opened with.
                        emitEffect { BackEvent(actionKey) }
                    } catch (e: Throwable) {
                        Logger2.e(e.toString())
                        // handleError runs on the main dispatcher, so any state change it makes
                        // happens off the IO thread.
                        withContext(Dispatchers.Main) {
                            e.handleError(this@LoginViewModel)
                        }
                    }
                }
            }
        }
    }
}
