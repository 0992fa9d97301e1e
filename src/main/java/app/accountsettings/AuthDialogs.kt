package app.accountsettings

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.di.StringIds
import app.ui.AppUtils
import app.ui5.PermissionRationaleDialog

/**
 * The account's two confirmations (log out, delete), in the lowered call form that the restart
 * lambda app.hydration.ComposableInvoker (indices 3 and 4) uses: each hands its AuthActionDispatch
 * pair, confirm then dismiss, to the first commit's two-button PermissionRationaleDialog.
 */
@Suppress("UNCHECKED_CAST")
object AuthDialogs {
    @JvmStatic
    fun permissionRequestDialog(onConfirm: AuthActionDispatch, onDismiss: AuthActionDispatch, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) {
            PermissionRationaleDialog(
                stringResource(StringIds.log_out_dialog_title), null, stringResource(StringIds.yes_im_sure),
                stringResource(StringIds.cancel), onConfirm as () -> Unit, onDismiss as () -> Unit,
            )
        }

    @JvmStatic
    fun permissionRequestPrompt(onConfirm: AuthActionDispatch, onDismiss: AuthActionDispatch, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) {
            PermissionRationaleDialog(
                stringResource(StringIds.delete_account_dialog_title), stringResource(StringIds.delete_account_dialog_description),
                stringResource(StringIds.yes_im_sure), stringResource(StringIds.cancel), onConfirm as () -> Unit, onDismiss as () -> Unit,
            )
        }
}
