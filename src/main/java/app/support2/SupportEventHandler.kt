/*
 * Turns support-screen events into one-shot effects or analytics calls. A
 * DataStoreActionRequiredPayload emits RestartApp and a help click emits OpenUrl with the same
 * URL. An email click builds a text body from the signed-in user and device details and emits
 * Email. The two refund answers record a get_a_refund survey event with the value no or yes.
 */
package app.support2

import app.analytics.SurveyEvent
import app.analytics.UserPropertiesTracker
import app.data.AuthRepository
import app.mvi.BaseViewModel
import app.mvi.UiState
import app.ui.AppUtils

class SupportEventHandler(
    private val authRepository: AuthRepository,
    private val analytic: UserPropertiesTracker
) : BaseViewModel<CalendarUiModel, UiState, ReadSessionCountContinuation>() {
    override fun handleEvent(event: CalendarUiModel) {
        when (event) {
            is DataStoreActionRequiredPayload -> {
                emitEffect { RestartApp }
            }

            is GoogleSupportClick -> {
                emitEffect { OpenUrl(event.url) }
            }
            is EmailSupportClick -> {
                val auth = authRepository.auth

                val user = auth.currentUser
                // With no signed-in user this line reads ID: null; a user with an email gives ID
                // and email lines followed by the device info.
                var s = "ID: ${user?.uid}\n"
                val email = user?.email
                // Blank or missing emails leave the email line out entirely.
                if (!email.isNullOrEmpty()) {
                    s += "email: $email\n"
                }
                s += AppUtils.getDeviceInfo()
                emitEffect { Email(s) }
            }

            is ConsentSourcePayload -> {
                analytic.trackEvent(SurveyEvent("get_a_refund", "no"))
            }

            is ChallengeCreationIntentPayload -> {
                analytic.trackEvent(SurveyEvent("get_a_refund", "yes"))
            }
        }
    }

    override fun createInitialState(): UiState {
        return InitialState
    }
}
