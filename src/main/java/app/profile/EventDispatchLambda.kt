/*
 * Turns a kind number into one fixed event value and passes it to onEventSent, so one class serves
 * as a click handler for events from the profile, settings, survey, feedback, result, support2 and
 * insight packages. Kinds are grouped by source: 0–2 profile, 3–7 settings, 8–11 survey, 12–15
 * feedback, 16–20 result, 21–26 support2 and 27–28 insight. Any other kind, including a negative
 * one, sends InsightDetailRoute. Several imports are renamed, so the name in a branch is not the
 * real type: HistoryBackClicked is PaywallEvent and MeasureStartClicked is
 * SubscriptionEvent.OnBack. Whatever onEventSent returns is ignored.
 */
package app.profile

import app.survey.ui.PaywallEvent as HistoryBackClicked
import app.survey.ui.CancelDesktopEvent as HistoryDeleteClicked
import app.survey.ui.CalendarUiModel as HistoryInfoClicked
import app.survey.ui.GetRefundEvent as HistoryShareClicked
import app.insight.InsightBackClicked
import app.insight.InsightDetailRoute
import app.insight.InsightShareClicked
import app.feedback.SubscriptionEvent.KeepSubscription as MeasureBackClicked
import app.feedback.SubscriptionEvent.ConfirmCancel as MeasureInfoClicked
import app.feedback.SubscriptionEvent.OnBack as MeasureStartClicked
import app.feedback.SubscriptionEvent.ReportIssue as MeasureStopClicked
import app.result.ResultBackClicked
import app.result.ResultInfoClicked
import app.result.ResultRetryClicked
import app.result.ResultSaveClicked
import app.settings.ManageSubscriptionEvent
import app.settings.BackClickedEvent
import app.settings.OpenPrivacyEvent
import app.settings.OpenTermsEvent
import app.settings.SendSupportEmailEvent
import app.support2.GoogleSupportClick
import app.support2.EmailSupportClick as SupportCloseClicked
import app.support2.ConsentSourcePayload as SupportContinueClicked
import app.support2.ChallengeCreationIntentPayload as SupportPrivacyClicked
import app.support2.DataStoreActionRequiredPayload as SupportRestoreClicked

// Sends the fixed event that belongs to kind.
class EventDispatchLambda(
    val kind: Int,
    val onEventSent: (Any) -> Any?,
) : () -> Unit {
    override fun invoke() {
        // Callers rely on these numbers, so moving a branch changes which event an existing click
        // sends.
        when (kind) {
            0 -> onEventSent(ProfileBackClicked)
            1 -> onEventSent(ProfileSkipClicked)
            2 -> onEventSent(ProfileSaveClicked)
            3 -> onEventSent(BackClickedEvent)
            4 -> onEventSent(OpenPrivacyEvent)
            5 -> onEventSent(OpenTermsEvent)
            6 -> onEventSent(SendSupportEmailEvent)
            7 -> onEventSent(ManageSubscriptionEvent)
            8 -> onEventSent(HistoryBackClicked)
            9 -> onEventSent(HistoryInfoClicked)
            10 -> onEventSent(HistoryShareClicked)
            11 -> onEventSent(HistoryDeleteClicked)
            12 -> onEventSent(MeasureStartClicked)
            13 -> onEventSent(MeasureBackClicked)
            14 -> onEventSent(MeasureInfoClicked)
            15 -> onEventSent(MeasureStopClicked)
            16 -> onEventSent(ResultSaveClicked)
            17 -> onEventSent(ResultRetryClicked)
            18 -> onEventSent(ResultBackClicked)
            19 -> onEventSent(ResultInfoClicked)
            // Kinds 17 and 20 both send ResultRetryClicked.
            20 -> onEventSent(ResultRetryClicked)
            21 -> onEventSent(SupportRestoreClicked)
            // This is the only branch that constructs its event, so each click sends a new
            // GoogleSupportClick instance.
            22 -> onEventSent(GoogleSupportClick())
            23 -> onEventSent(SupportCloseClicked)
            24 -> onEventSent(SupportContinueClicked)
            25 -> onEventSent(SupportPrivacyClicked)
            // Kinds 23 and 26 both send SupportCloseClicked, which is the renamed
            // EmailSupportClick.
            26 -> onEventSent(SupportCloseClicked)
            27 -> onEventSent(InsightBackClicked)
            28 -> onEventSent(InsightShareClicked)
            else -> onEventSent(InsightDetailRoute)
        }
    }
}
