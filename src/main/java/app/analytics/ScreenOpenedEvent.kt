/*
 * Screen-opened events: a named class, plus singleton events for the today, insights and measure
 * screens.
 */
package app.analytics

class ScreenOpenedEvent(name: String) : BaseEvent(name)

object TodayScreenOpened : BaseEvent("today_screen_opened")
object InsightsScreenOpened : BaseEvent("insights_screen_opened")
object MeasureScreenOpened : BaseEvent("measure_screen_opened")
