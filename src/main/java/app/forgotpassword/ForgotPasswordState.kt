/*
 * Holds the forgot-password screen's state, changed by copying, and the singleton events the
 * screen sends and actions the view model emits in reply.
 */
package app.forgotpassword

import app.mvi.UiState
import com.quarefen.heartratemonitor.data.model.ErrorData

data class ForgotPasswordState(
    val loading: Boolean,
    val showSuccess: Boolean,
    val email: String?,
    val error: ErrorData?
) : UiState {
    override fun toString(): String =
        "State(loading=$loading, showSuccess=$showSuccess, email=$email, error=$error)"
}

object CloseEvent : StateEventBase()
object BackEvent : StateEventBase()
object SubmitEvent : StateEventBase()
object ForgotClose : StateActionBase()
object ForgotAccountSettings : StateActionBase()
