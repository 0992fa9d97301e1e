/*
 * Turns a fixed integer kind into one UI event and passes it to onEventSent on every invocation,
 * so one Function0 class can serve as many no-argument click handlers. The event is chosen again
 * on each call, and nothing is kept between calls.
 */
package app.ui2

import app.dailycontent.OnCalendarClick
import app.dailycontent.OnCalendarDismiss
import app.dailycontent.OnDailyBackClick
import app.dailycontent.OnNextDayClick
import app.dailycontent.OnPreviousDayClick
import app.dailycontent.OnTodayClick
import app.velvitor.OnBackClick
import app.heartrate.screen.OnCloseClick
import app.heartrate.screen.OnHeartRateInfo
import app.heartrate.screen.OnHistoryClick
import app.heartrate.screen.OnHrvPremiumClick
import app.heartrate.screen.OnPremiumClick
import app.velvitor.OnShareClick
import app.heartrate.screen.OnStopMeasuring
import app.heartrate.screen.OnStressPremiumClick
import app.heartrate.screen.StartMeasuringEvent
import app.heartrate2.MeasureSource
import app.settings.OnPrivacyPolicyClick
import app.settings.OnRateAppClick
import app.settings.OnTermsClick

class EventSender(
    private val kind: Int,
    private val onEventSent: (Any) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // Some kinds send the same event: 1 and 2 send OpenFilterClick, and 5, 7 and 19 start
        // measuring from MAIN_GRAPH. Kinds 4 and 9, 6 and 10, 8 and 20, 14 and 16, and 15 and 17
        // also pair up.
        when (kind) {
            0 -> onEventSent(HistoryBackClick)
            1 -> onEventSent(OpenFilterClick)
            2 -> onEventSent(OpenFilterClick)
            3 -> onEventSent(StartMeasuringEvent(MeasureSource.MAIN_HEART))
            4 -> onEventSent(OnHeartRateInfo.INSTANCE)
            5 -> onEventSent(StartMeasuringEvent(MeasureSource.MAIN_GRAPH))
            6 -> onEventSent(OnHistoryClick)
            7 -> onEventSent(StartMeasuringEvent(MeasureSource.MAIN_GRAPH))
            8 -> onEventSent(OnBackClick)
            9 -> onEventSent(OnHeartRateInfo.INSTANCE)
            10 -> onEventSent(OnHistoryClick)
            // Kinds 3, 5, 7, 11, 12 and 19 build a new event object on each call. The other kinds
            // send a shared object.
            11 -> onEventSent(OnStressPremiumClick())
            12 -> onEventSent(OnHrvPremiumClick())
            13 -> onEventSent(OnPremiumClick)
            14 -> onEventSent(OnShareClick)
            15 -> onEventSent(OnCloseClick)
            16 -> onEventSent(OnShareClick)
            17 -> onEventSent(OnCloseClick)
            18 -> onEventSent(OnStopMeasuring)
            19 -> onEventSent(StartMeasuringEvent(MeasureSource.MAIN_GRAPH))
            20 -> onEventSent(OnBackClick)
            21 -> onEventSent(OnTodayClick)
            22 -> onEventSent(OnCalendarClick)
            23 -> onEventSent(OnPreviousDayClick)
            24 -> onEventSent(OnNextDayClick)
            25 -> onEventSent(OnCalendarDismiss)
            26 -> onEventSent(OnDailyBackClick)
            27 -> onEventSent(OnRateAppClick)
            // Any kind outside 0 to 28, including negative values, falls to the else branch and
            // sends OnTermsClick.
            28 -> onEventSent(OnPrivacyPolicyClick)
            else -> onEventSent(OnTermsClick)
        }
    }
}
