/*
 * Declares MVI contract types: four subscription events, a paywall state singleton and a feedback
 * close action.
 */
package app.feedback

import app.mvi.Listener
import app.mvi.UiEvent
import app.mvi.UiState

object PaywallEvent : UiState

sealed class SubscriptionEvent : UiEvent {
    object OnBack : SubscriptionEvent()
    object KeepSubscription : SubscriptionEvent()
    object ConfirmCancel : SubscriptionEvent()
    object ReportIssue : SubscriptionEvent()
}

sealed class ReadIntFlowAction : Listener
object FeedbackClose : ReadIntFlowAction()
