/*
 * Forwards the change-password callbacks and error unchanged to app.state.ChangePasswordContent
 * inside AppUtils.composed.
 */
package changepassword

import androidx.compose.runtime.Composer
import app.ui.AppUtils
import com.quarefen.heartratemonitor.data.model.ErrorData

/** app.state's change-password form, for lowered callers. */
fun ChangePasswordContent(
    onSave: (Any?, Any?, Any?) -> Unit,
    onResetPasswordClick: () -> Unit,
    onBackClick: () -> Unit,
    onDismissError: () -> Unit,
    error: ErrorData?,
    composer: Composer,
    changed: Int,
) = AppUtils.composed(composer, changed) {
    app.state.ChangePasswordContent(onSave, onResetPasswordClick, onBackClick, onDismissError, error)
}
