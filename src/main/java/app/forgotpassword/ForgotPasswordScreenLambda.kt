/*
 * Wraps the forgot-password content as a function the Composer calls, forwarding the stored
 * callbacks, error and loading flag to ForgotPasswordContent on each invoke.
 */
package app.forgotpassword

import androidx.compose.runtime.Composer
import y1.d_2
import app.ui.AppUtils
import app.ui5.ForgotPasswordContent
import com.quarefen.heartratemonitor.data.model.ErrorData

public class ForgotPasswordScreenLambda public constructor(
    private val `$onReset`: (String) -> Unit,
    private val `$onBack`: () -> Unit,
    private val `$onLogin`: () -> Unit,
    private val `$onCloseError`: () -> Unit,
    private val `$error`: ErrorData?,
    private val `$loading`: Boolean,
    private val `$$changed`: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) = AppUtils.composed(p1, d_2.Y(`$$changed` or 0x1)) {
        // A null email in a reset event reaches onReset as an empty string, so the callback always
        // gets a non-null String.
        ForgotPasswordContent({ `$onReset`((it as ResetEmailEvent).email.orEmpty()) }, `$onBack`, `$onLogin`, `$onCloseError`,
                `$error`, `$loading`)
    }
}
