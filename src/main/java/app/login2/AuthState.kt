/*
 * Immutable login screen state; toString prints every field, password included, under the name
 * State rather than AuthState.
 */
package app.login2

import app.mvi.UiState
import com.quarefen.heartratemonitor.data.model.ErrorData

data class AuthState(
    val loading: Boolean,
    val email: String?,
    val password: String?,
    val oldUserId: String?,
    val error: ErrorData?,
): UiState {
    override fun toString(): String =
        "State(loading=$loading, email=$email, password=$password, oldUserId=$oldUserId, error=$error)"
}
