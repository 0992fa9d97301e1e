/*
 * Declares the login events and listener effects, plus two helpers. handleError clears loading and
 * stores the throwable's message as the error in LoginViewModel's state. handleNavigation wraps
 * the navigator in NavigationHandler with kind 20.
 */
package app.login3

import androidx.navigation.NavHostController
import app.heartrate.screen.NavigationHandler
import app.mvi.Listener
import app.mvi.UiEvent
import com.quarefen.heartratemonitor.data.model.ErrorData

sealed class LoginEvent : UiEvent {
    object ResetEvent : LoginEvent()
    object DismissErrorEvent : LoginEvent()
    object BackEvent : LoginEvent()
}

sealed class LoginBase : Listener
object LoginChangePassword : LoginBase()
object EmptyEvent : LoginBase()
object SettingsEvent : LoginBase()

/**
 * A throwable without a message still yields an ErrorData, whose message is null.
 */
fun Throwable.handleError(viewModel: LoginViewModel) =
    viewModel.setState { copy(loading = false, error = ErrorData(message = this@handleError.message)) }

fun NavHostController.handleNavigation() = NavigationHandler(this as f9.s_2, 20)
