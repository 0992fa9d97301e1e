/*
 * Declares the subscription help MVI types: an empty state, four SubscriptionEvent inputs, and
 * four SurveyEvent outputs that close or open the cancel, refund and desktop screens.
 */
package app.survey.ui

import app.mvi.Listener
import app.mvi.UiEvent
import app.mvi.UiState

object SubscriptionUiState : UiState

sealed class SubscriptionEvent : UiEvent
object PaywallEvent : SubscriptionEvent()
object CalendarUiModel : SubscriptionEvent()
object GetRefundEvent : SubscriptionEvent()
object CancelDesktopEvent : SubscriptionEvent()

sealed class SurveyEvent : Listener
object SurveyClose : SurveyEvent()
object OpenCancelSubscription : SurveyEvent()
object OpenRefundSubscription : SurveyEvent()
object OpenDesktopSubscription : SurveyEvent()
