/*
 * Immutable screen state; description holds a string resource id that LoginScreen resolves with
 * stringResource.
 */
package app.login3

import app.mvi.UiState
import com.quarefen.heartratemonitor.data.model.ErrorData

data class LoginState(
    val loading: Boolean,
    val error: ErrorData?,
    val description: Int,
) : UiState {
    override fun toString(): String = "State(loading=$loading, error=$error, description=$description)"
}
