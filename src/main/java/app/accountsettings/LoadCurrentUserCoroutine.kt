/*
 * Reads the signed-in email, which may be null, and the stored user. Only when a user exists does
 * it hand both to SaveUserCoroutine on the main dispatcher; a null user leaves the view model
 * untouched.
 */
package app.accountsettings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadCurrentUserCoroutine(private val viewModel: AccountSettingsViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val authRepository = viewModel.authRepository
        val email = authRepository.auth.currentUser?.email
        val user = viewModel.userRepository.getUser()
        if (user != null) {
            withContext(Dispatchers.Main, SaveUserCoroutine(viewModel, user, email, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
