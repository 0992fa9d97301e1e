/*
 * Login screen UiState: a loading flag, nullable email, password and old user id, and an optional
 * error, printed as State.
 */
package app.auth

import app.mvi.UiState
import com.quarefen.heartratemonitor.data.model.ErrorData

internal data class LoginState(
    val loading: Boolean,
    val email: String?,
    val password: String?,
    val oldUserId: String?,
    val error: ErrorData?,
) : UiState {
    override fun toString(): String =
        "State(loading=$loading, email=$email, password=$password, oldUserId=$oldUserId, error=$error)"
}
