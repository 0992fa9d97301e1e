/*
 * Declares the change-password screen's three user events and gives State the name
 * ChangePasswordState.
 */
package app.state

import app.mvi.UiEvent

typealias ChangePasswordState = State

sealed class ChangePasswordEvent : UiEvent {
    object BackClick : ChangePasswordEvent()
    object ResetPasswordClick : ChangePasswordEvent()
    object DismissError : ChangePasswordEvent()
}
