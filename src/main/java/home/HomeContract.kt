/*
 * Declares the home screen's reset and retry events and a close-app listener.
 */
package home

import app.mvi.Listener
import app.mvi.UiEvent

sealed class ScreenEvent : UiEvent
object ResetClicked : ScreenEvent()
object RetryClicked : ScreenEvent()

object CloseAppAction : Listener
