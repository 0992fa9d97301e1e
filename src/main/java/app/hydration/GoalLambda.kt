/*
 * Holds the sign-up form, which wraps CredentialsForm in AppUtils.composed using the caller's
 * composer and change flags.
 */
package app.hydration

import androidx.compose.runtime.Composer
import app.di.StringIds
import app.ui.AppUtils
import app.ui.compose2.CredentialsForm
import com.quarefen.heartratemonitor.data.model.ErrorData

object GoalLambda {
    /** The create-account form: [onSignUp] gets the email and password, [onLogin] opens sign-in. */
    @JvmStatic
    fun SignUpContent(
        onClose: () -> Unit,
        onSignUp: (Any?, Any?) -> Unit,
        onLogin: () -> Unit,
        onCloseError: () -> Unit,
        error: ErrorData?,
        composer: Composer,
        changed: Int,
    ) = AppUtils.composed(composer, changed) {
        // create_account fills both of the first two text slots and already_have_an_account the
        // third. The callbacks follow in sign-up, login, close, close-error order.
        CredentialsForm(
            StringIds.create_account, StringIds.create_account, StringIds.already_have_an_account,
            onSignUp, onLogin, onClose, onCloseError, error,
        )
    }
}
