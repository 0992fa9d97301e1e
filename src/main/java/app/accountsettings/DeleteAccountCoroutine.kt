/*
 * When a logged-in user is anonymous, deletes the account at once through deleteNow; otherwise
 * runs EmitLoadedCoroutine on the main dispatcher. Any exception becomes an error state via
 * ErrorReducer and is logged.
 */
package app.accountsettings

import app.login.ErrorReducer
import app.heartrate2.Logger2 as Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DeleteAccountCoroutine(private val viewModel: AccountSettingsViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val needDelete = viewModel.authRepository.run {
                // && short-circuits, so currentUser!! is reached only after isLoggedIn() returns
                // true.
                isLoggedIn() && auth.currentUser!!.isAnonymous
            }
            if (needDelete) {
                viewModel.deleteNow()
            } else {
                withContext(Dispatchers.Main, EmitLoadedCoroutine(viewModel, null) as suspend CoroutineScope.() -> Any?)
            }
        } catch (exception: Exception) {
            viewModel.setState(ErrorReducer(exception, 2) as State.() -> State)
            exception.toString()
            Logger.log()
        }
    }
}
