/*
 * Maps email-screen events to work: survey answers go to analytics, feedback builds a text for a
 * TextSupplier effect, and Close emits a ResetAction.
 */
package ui.email

import app.analytics.SurveyEvent
import app.analytics.UserPropertiesTracker
import app.data.AuthRepository
import app.login3.ResetAction
import app.mvi.BaseViewModel
import app.mvi.Listener
import app.mvi.UiEvent
import app.mvi.UiState
import app.settings.TextSupplier
import app.ui.AppUtils

class EmailViewModel(
    private val authRepository: AuthRepository,
    private val analytic: UserPropertiesTracker
) : BaseViewModel<UiEvent, UiState, Listener>() {

    override fun createInitialState(): UiState = EmailState

    override fun handleEvent(event: UiEvent) {
        // The cast throws ClassCastException for any UiEvent that is not an EmailEvent.
        when (event as EmailEvent) {
            is KeepSubscription -> analytic.trackEvent(SurveyEvent("cancel_web_subscription", "no"))

            is CancelSubscription -> analytic.trackEvent(SurveyEvent("cancel_web_subscription", "yes"))

            is SendFeedback -> {
                val user = authRepository.auth.currentUser
                // With no signed-in user this reads "ID: null"; the email line is added only when
                // non-empty, so uid "abc" with email "" gives "ID: abc\n" then device info.
                var subject = "ID: ${user?.uid}\n"
                user?.email?.let { if (it.isNotEmpty()) subject += "email: $it\n" }
                subject += AppUtils.getDeviceInfo()
                emitEffect(TextSupplier(subject, 2))
            }

            is Close -> emitEffect(ResetAction(10))
        }

    }
}
