package app.profile

import app.history.HistoryBackClicked
import app.history.HistoryDeleteClicked
import app.history.HistoryInfoClicked
import app.history.HistoryShareClicked
import app.insight.InsightBackClicked
import app.insight.InsightDetailRoute
import app.insight.InsightShareClicked
import app.measure.MeasureBackClicked
import app.measure.MeasureInfoClicked
import app.measure.MeasureStartClicked
import app.measure.MeasureStopClicked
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
import app.support2.SupportCloseClicked
import app.support2.SupportContinueClicked
import app.support2.SupportPrivacyClicked
import app.support2.SupportRestoreClicked

// Sends the fixed event that belongs to kind.
class EventDispatchLambda(
    val kind: Int,
    val onEventSent: (Any) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Callers pick events by these numbers, so renumbering changes what a button sends. Any
        // kind outside 0 to 28, negatives included, sends InsightDetailRoute.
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
            // This sends the same event as kind 17.
            20 -> onEventSent(ResultRetryClicked)
            21 -> onEventSent(SupportRestoreClicked)
            // Only this branch builds a new event instance on each call.
            22 -> onEventSent(GoogleSupportClick())
            23 -> onEventSent(SupportCloseClicked)
            24 -> onEventSent(SupportContinueClicked)
            25 -> onEventSent(SupportPrivacyClicked)
            // This sends the same event as kind 23.
            26 -> onEventSent(SupportCloseClicked)
            27 -> onEventSent(InsightBackClicked)
            28 -> onEventSent(InsightShareClicked)
            else -> onEventSent(InsightDetailRoute)
        }
    }
}
