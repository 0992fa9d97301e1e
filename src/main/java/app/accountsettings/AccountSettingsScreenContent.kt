/*
 * A thin composable that passes each click callback, the nullable error and the nullable email
 * unchanged to AccountSettingsScreen.
 */
package app.accountsettings

import androidx.compose.runtime.Composable
import com.quarefen.heartratemonitor.data.model.ErrorData

@Composable
fun Content(
    onCreateAccount: () -> Unit,
    onDelete: () -> Unit,
    onLogout: () -> Unit,
    onChangePassword: () -> Unit,
    onBack: () -> Unit,
    onCloseError: () -> Unit,
    error: ErrorData?,
    email: String?,
) {
    // Arguments are passed by name, so reordering either parameter list does not swap the
    // callbacks.
    AccountSettingsScreen(
        onCreateAccount = onCreateAccount,
        onDelete = onDelete,
        onLogout = onLogout,
        onChangePassword = onChangePassword,
        onBack = onBack,
        onCloseError = onCloseError,
        error = error,
        email = email,
    )
}
