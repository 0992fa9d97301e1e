/*
 * Declares the achievements screen's state alias, its back and close events, and its opened
 * analytics event.
 */
package achievements

import app.analytics.SurveyEvent
import app.mvi.UiEvent

typealias AchievementsState = State

object AchievementsBackClick : UiEvent
object AchievementsClose : AchievementBase()

object Event {
    val ACHIEVEMENTS_OPENED = SurveyEvent("achievements_screen_opened")
}
