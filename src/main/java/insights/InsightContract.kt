/*
 * Defines the insight screen's close and paywall events and two internal aliases.
 */
package insights

import app.mvi.Listener

sealed class InsightEvent : Listener
object InsightClose : InsightEvent()
object InsightPaywall : InsightEvent()
internal typealias OpenInsightEvent = OpenInsight
internal typealias InsightsState = State
