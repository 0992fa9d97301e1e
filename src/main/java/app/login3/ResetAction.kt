/*
 * Maps a kind number to a fixed listener effect each time it is invoked.
 */
package app.login3

import app.feedback.FeedbackClose
import app.mvi.Listener
import app.survey.ui.OpenCancelSubscription
import app.survey.ui.OpenDesktopSubscription
import app.survey.ui.OpenRefundSubscription
import app.survey.ui.SurveyClose
import insights.InsightPaywall
import ui.email.BodyEvent
import ui.sourceinfo.LinkClose

class ResetAction(private val kind: Int) : () -> Listener {
    /**
     * Kinds 2 to 5, 7, 9 and 10 pick their own effect. Every other kind, for example 0, 6 or 8,
     * returns InsightPaywall.
     */
    override fun invoke(): Listener = when (kind) {
        2 -> SurveyClose
        3 -> OpenCancelSubscription
        4 -> OpenRefundSubscription
        5 -> OpenDesktopSubscription
        7 -> FeedbackClose
        9 -> LinkClose
        10 -> BodyEvent.EmailClose
        else -> InsightPaywall
    }
}
