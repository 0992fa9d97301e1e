/*
 * Declares the email screen's single state object, its four user events and a body close listener
 * event.
 */
package ui.email

import app.mvi.Listener
import app.mvi.UiEvent
import app.mvi.UiState

object EmailState : UiState

sealed class EmailEvent : UiEvent
object KeepSubscription : EmailEvent()
object CancelSubscription : EmailEvent()
object SendFeedback : EmailEvent()
object Close : EmailEvent()

sealed class BodyEvent : Listener {
    object EmailClose : BodyEvent()
}
