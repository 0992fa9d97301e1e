/*
 * Turns subscription screen events into analytics calls or one-shot effects. OnBack emits
 * ResetAction(7). KeepSubscription and ConfirmCancel each log a cancel_subscription survey answer
 * of no or yes. ReportIssue builds a diagnostic text and emits it inside TextSupplier.
 */
package app.feedback

import com.google.firebase.auth.FirebaseUser

import kotlin.jvm.internal.Ref

import app.analytics.SurveyEvent

import app.analytics.UserPropertiesTracker

import app.data.AuthRepository

import app.mvi.BaseViewModel
import app.mvi.Listener

import app.mvi.UiEvent

import app.mvi.UiState

import app.login3.ResetAction

import app.settings.TextSupplier

import app.ui.AppUtils

class SubscriptionViewModel(
    private val authRepository: AuthRepository,
    private val analytic: UserPropertiesTracker
) : BaseViewModel<UiEvent, UiState, Listener>() {

    override fun handleEvent(
        event: UiEvent
    ) {
        // Any event that is not a SubscriptionEvent throws ClassCastException here.
        when (event as SubscriptionEvent) {
            is SubscriptionEvent.OnBack -> {
                emitEffect(ResetAction(7))
            }

            is SubscriptionEvent.KeepSubscription -> {
                analytic.trackEvent(SurveyEvent("cancel_subscription", "no"))
            }

            is SubscriptionEvent.ConfirmCancel -> {
                analytic.trackEvent(SurveyEvent("cancel_subscription", "yes"))
            }

            is SubscriptionEvent.ReportIssue -> {
                val user: FirebaseUser? = authRepository.auth.currentUser
                val fullText = Ref.ObjectRef<String>()
                // A signed-out user gives the line "ID: null". For uid u1 with an empty email, the
                // text becomes "ID: u1\n" followed directly by the device info.
                fullText.element = "ID: ${user?.uid}\n"
                val email: String? = user?.email
                // The email line is added only when the email is neither null nor empty.
                if (!email.isNullOrEmpty()) {
                    fullText.element = fullText.element + "email: " + email + "\n"
                }
                fullText.element = fullText.element + AppUtils.getDeviceInfo()
                emitEffect(TextSupplier(fullText.element, 1))
            }
        }
    }

    /**
     * The screen starts in the PaywallEvent state.
     */
    override fun createInitialState(): UiState = PaywallEvent
}
