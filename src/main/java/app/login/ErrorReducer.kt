/*
 * Reduces a state after a failure by casting the input to a screen's state type and returning a
 * copy with loading cleared and the exception message stored as error data. Kind 0 expects login
 * state, and every other kind expects account-settings state. A kind that does not match the
 * actual input throws ClassCastException.
 */
package app.login

import app.accountsettings.State as AccountSettingsState
import com.quarefen.heartratemonitor.data.model.ErrorData

class ErrorReducer(
    private val error: Exception,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = input as LoginState
                state.copy(
                    loading = false,
                    error = ErrorData(message = error.message)
                )
            }
            1 -> {
                val state = input as AccountSettingsState
                state.copy(
                    loading = false,
                    error = ErrorData(message = error.message)
                )
            }
            2 -> {
                val state = input as AccountSettingsState
                state.copy(
                    loading = false,
                    error = ErrorData(message = error.message)
                )
            }
            else -> {
                val state = input as AccountSettingsState
                state.copy(
                    loading = false,
                    error = ErrorData(message = error.message)
                )
            }
        }
    }
}
