package app.ui7

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import app.di.StringIds
import app.ui.AppUtils

/**
 * The weight dialog that app.hydration.ComposableInvoker's last index restarts, in its lowered call
 * form. It is handed only its two callbacks, confirm then dismiss; it draws the first commit's
 * ConfirmDialogContent under the weight title.
 */
object AbstractEncoder {
    @JvmStatic
    fun weightDialog(onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) {
            Dialog(onDismiss) {
                ConfirmDialogContent(stringResource(StringIds.weight), null, stringResource(StringIds.cancel), stringResource(StringIds.save), onDismiss, onConfirm)
            }
        }
}
