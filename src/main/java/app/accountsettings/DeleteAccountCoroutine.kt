package app.accountsettings

import app.login.ErrorReducer
import app.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DeleteAccountCoroutine(private val viewModel: AccountSettingsViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val needDelete = viewModel.authRepository.run {
                // && evaluates the right side only when isSignedIn() is true. A null currentUser
                // there still throws and lands in the catch.
                isSignedIn() && auth.currentUser!!.o0()
            }
            if (needDelete) {
                viewModel.sendPasswordResetEmail()
            } else {
                withContext(Dispatchers.Main) {
                    EmitLoadedCoroutine(viewModel)(this)
                }
            }
        } catch (exception: Exception) {
            viewModel.setState(ErrorReducer(exception, 2))
            exception.toString()
            Logger.log()
        }
    }
}
