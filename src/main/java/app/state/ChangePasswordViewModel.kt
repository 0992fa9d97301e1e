/*
 * Runs the change-password screen's logic on an MVI base: it reduces events into
 * ChangePasswordState and emits one-off navigation effects. On creation it records the screen as
 * shown and loads the stored user and the signed-in email in the background. Save first validates
 * the three strings on the calling thread. It then verifies the current password and updates to
 * the new one off the main thread. Every state change and effect from background work is switched
 * back to Dispatchers.Main. Failures end with loading cleared and an error resource placed in
 * state.
 */
package app.state

import androidx.lifecycle.viewModelScope
import app.analytics.ProductEvent
import app.analytics.UserPropertiesTracker
import app.data.AuthRepository
import app.data.PurchaseManager
import app.data.PlacementState
import app.data.UserRepository
import app.mvi.BaseViewModel
import com.quarefen.heartratemonitor.R
import com.quarefen.heartratemonitor.data.model.ErrorData
import com.quarefen.heartratemonitor.data.model.User
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.heartrate2.Logger2 as Timber
import changepassword.ChangePasswordBase
import changepassword.ChangePasswordClose
import changepassword.ChangePasswordReset

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    val billingRepository: PurchaseManager,
    private val analytic: UserPropertiesTracker,
    sessionRepository: PlacementState
) : BaseViewModel<ChangePasswordEvent, ChangePasswordState, ChangePasswordBase>() {

    init {
        sessionRepository.startScreen = "profile"
        analytic.trackEvent(ProductEvent("change_password_screen_shown"))
        // Work runs on IO. The state stays at its initial empty User until getUser returns. If
        // getUser yields null, nothing is set, including the email.
        viewModelScope.launch(Dispatchers.IO) {
            val currentEmail = authRepository.currentUser?.email
            userRepository.getUser()?.let { user ->
                Timber.d(user.toString())
                withContext(Dispatchers.Main) {
                    setState { copy(user = user, email = currentEmail) }
                }
            }
        }
    }

    /**
     * Arguments are positional. The third is an empty User that is replaced once the init load
     * completes.
     */
    override fun createInitialState(): ChangePasswordState {
        return ChangePasswordState(false, false, User(), null, null, null, false, false)
    }

    override fun handleEvent(event: ChangePasswordEvent) {
        when (event) {
            is ChangePasswordEvent.BackClick -> {
                emitEffect { ChangePasswordClose }
            }

            is Save -> {
                // Checks run in order: emptiness first, then mismatch. For example, new "abc" with
                // confirmation "abd" gives passwords_do_not_match, while an empty current password
                // gives fields_cannot_be_empty whatever the others hold.
                if (event.pass1.isEmpty() || event.pass2.isEmpty() || event.pass3.isEmpty()) {
                    setState { copy(error = ErrorData(messageResId = R.string.fields_cannot_be_empty)) }
                } else if (event.pass2 != event.pass3) {
                    setState { copy(error = ErrorData(messageResId = R.string.passwords_do_not_match)) }
                } else {
                    val pass1 = event.pass1
                    val pass3 = event.pass3
                    // Set before launching so the loading dialog shows at once. Every exit path
                    // below clears it again.
                    setState { copy(loading = true) }
                    viewModelScope.launch(Dispatchers.IO) {
                        // checkCurrentPassword catches its own errors and sets the
                        // invalid-password state itself. A false result therefore leaves this
                        // block with nothing more to do. This catch sees failures from
                        // updatePassword and the steps after it.
                        try {
                            //проверяем текущий пароль
                            if (checkCurrentPassword(pass1)) {
                                //обновляем на новый пароль
                                authRepository.updatePassword(pass3)
                                analytic.trackEvent(ProductEvent("change_password_success"))
                                withContext(Dispatchers.Main) {
                                    setState { copy(loading = false) }
                                    emitEffect { ChangePasswordClose }
                                }
                            }
                        } catch (e: Throwable) {
                            Timber.d(e.toString())
                            withContext(Dispatchers.Main) {
                                setState {
                                    copy(
                                        error = ErrorData(messageResId = R.string.unknown_error_occurred),
                                        loading = false
                                    )
                                }
                                analytic.trackEvent(
                                    ProductEvent("change_password_failure", properties = mapOf("error" to e.toString()))
                                )
                            }
                        }
                    }
                }
            }

            is ChangePasswordEvent.ResetPasswordClick -> {
                // Only emits the effect. Navigation happens in whatever collects the view model's
                // effects.
                emitEffect { ChangePasswordReset }
            }

            is ChangePasswordEvent.DismissError -> setState { copy(error = null, loading = false) }
        }
    }

    /**
     * Returns true only when checkCredential completes without throwing. Any throwable is treated
     * as a wrong password: it sets invalid_password, clears loading and tracks the failure on the
     * main thread before returning false.
     */
    private suspend fun checkCurrentPassword(pass1: String): Boolean {
        val email = authRepository.currentUser?.email ?: ""
        try {
            authRepository.checkCredential(email, pass1)
            return true
        } catch (e: Throwable) {
            Timber.d(e.toString())
            withContext(Dispatchers.Main) {
                setState { copy(error = ErrorData(messageResId = R.string.invalid_password), loading = false) }
                analytic.trackEvent(ProductEvent("change_password_failure", properties = mapOf("error" to "invalid password")))
            }
            return false
        }
    }
}
