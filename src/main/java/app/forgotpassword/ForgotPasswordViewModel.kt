/*
 * Drives the forgot-password screen by logging a shown event on creation and turning each screen
 * event into a state change or a one-off navigation effect. A reset event marks loading before the
 * request starts off the main thread, and sendResetEmail later clears loading or records the
 * error.
 */
package app.forgotpassword

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.ProductEvent
import app.analytics.UserPropertiesTracker
import app.data.AuthRepository
import app.data.PlacementState
import app.mvi.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public class ForgotPasswordViewModel public constructor(
    public final val authRepository: AuthRepository,
    public final val analytic: UserPropertiesTracker,
    public final val sessionRepository: PlacementState,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<StateEventBase, ForgotPasswordState, StateActionBase>() {
    public final val action: String

    init {
        // A missing action_key becomes an empty string, which sends SubmitEvent to ForgotClose.
        this.action = savedStateHandle.get<String>("action_key") ?: ""
        val screen = sessionRepository.startScreen
        val name = ProductEvent("forget_password_screen_shown", mapOf("placement" to screen))
        analytic.trackEvent(name)
    }

    public override fun createInitialState(): ForgotPasswordState {
        return ForgotPasswordState(false, false, null, null)
    }

    public override fun handleEvent(event: StateEventBase) {
        if (event is CloseEvent) {
            emitEffect { ForgotClose }
        } else if (event is ResetEmailEvent) {
            val email = event.email
            setState { copy(loading = true, error = null) }
            // The request runs on IO, and sendResetEmail switches back to Main for its own state
            // updates.
            viewModelScope.launch(Dispatchers.IO) {
                sendResetEmail(email, this@ForgotPasswordViewModel)
            }
        } else if (event is BackEvent) {
            setState { copy(error = null) }
        } else {
            // An event outside the four handled types throws.
            if (event !is SubmitEvent) {
                throw NoWhenBranchMatchedException()
            }
            // Only the exact action change_password leads to account settings after submit.
            if (action == "change_password") {
                emitEffect { ForgotAccountSettings }
            } else {
                emitEffect { ForgotClose }
            }
        }
    }
}
