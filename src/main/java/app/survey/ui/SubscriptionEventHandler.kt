/*
 * A subscription-screen view model that starts in SubscriptionUiState and turns each incoming
 * event into a ResetAction effect. The paywall event emits code 2. The cancel-subscription, refund
 * and desktop-cancel events each log a named SurveyEvent first and then emit codes 3, 4 and 5 in
 * turn.
 */
package app.survey.ui

import app.analytics.SurveyEvent
import app.analytics.UserPropertiesTracker
import app.login3.ResetAction
import app.mvi.BaseViewModel
import app.mvi.Listener
import app.mvi.UiEvent
import app.mvi.UiState

class SubscriptionEventHandler(
    val analytics: UserPropertiesTracker) : BaseViewModel<UiEvent, UiState, Listener>() {

    override fun createInitialState(): UiState = SubscriptionUiState

    override fun handleEvent(event: UiEvent) {

        // Every event must be a SubscriptionEvent. Any other UiEvent fails the cast with a
        // ClassCastException before any branch runs.
        when(event as SubscriptionEvent){
            is PaywallEvent -> {
                // This is the only branch that emits an effect without logging an analytics event.
                val destination = ResetAction(2)
                emitEffect(destination)
            }
            is CalendarUiModel -> {
                // The event is logged before the effect is emitted, so it is recorded even if the
                // effect leads away from this screen.
                analytics.trackEvent(SurveyEvent("cancel_subscription_button_clicked"))

                val destination = ResetAction(3)
                emitEffect(destination)
            }
            is GetRefundEvent -> {
                analytics.trackEvent(SurveyEvent("get_a_refund_button_clicked"))

                val destination = ResetAction(4)
                emitEffect(destination)
            }
            is CancelDesktopEvent -> {
                analytics.trackEvent(SurveyEvent("cancel_desktop_subscription_button_clicked"))

                val destination = ResetAction(5)
                emitEffect(destination)
            }
        }
    }
}
