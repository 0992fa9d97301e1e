/*
 * Holds the account settings screen's command objects, the events they lead to, and helpers for
 * the view model. AccountSettingsEffect maps three effect names onto those event singletons
 * through getters, so each read yields the same instance.
 */
package app.accountsettings

import com.quarefen.heartratemonitor.data.model.ErrorData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

abstract class AccountSettingsCommand : BaseCommand() {
    object BackClicked : AccountSettingsCommand()
    object CloseDeletePopup : AccountSettingsCommand()
    object CloseLogoutPopup : AccountSettingsCommand()
    object LogoutAction : AccountSettingsCommand()
    object DeleteAccountCancelled : AccountSettingsCommand()
    object LogoutClicked : AccountSettingsCommand()
    object DeleteAccountClicked : AccountSettingsCommand()
    object ChangePasswordClicked : AccountSettingsCommand()
    object CreateAccountClicked : AccountSettingsCommand()
    object LogoutConfirmed : AccountSettingsCommand()
    object DeleteAccountConfirmed : AccountSettingsCommand()
    object ReloadUser : AccountSettingsCommand()
}

object AccountClose : BaseEvent()
object AccountSignUp : BaseEvent()
object OpenChangePassword : BaseEvent()
object OpenMainSignUp : BaseEvent()

object AccountSettingsEffect {
    val NavigateBack get() = AccountClose
    val ProceedToChangePassword get() = OpenChangePassword
    val ProceedToCreateAccount get() = AccountSignUp
}

/**
 * Ends loading and keeps only the exception's message; an exception without a message stores a
 * null message.
 */
fun State.reduceError(e: Exception) = copy(loading = false, error = ErrorData(message = e.message))

/**
 * coroutineScope returns only after LoadCurrentUserCoroutine and any children it launches have
 * finished, and it rethrows their failure.
 */
internal suspend fun AccountSettingsViewModel.loadCurrentUser() = coroutineScope { LoadCurrentUserCoroutine(this@loadCurrentUser)(this) }

/** The create-account button's label as de.ScreenSlotLambda's account card names it. */
object CreateAccountButtonContents {
    /**
     * This is a getter, so each read returns CreateAccountButtonContent itself.
     */
    val label get() = CreateAccountButtonContent
}
