/*
 * Fixed survey events for the weight screens and custom liquid additions, each created once.
 */
package app.analytics

object AnalyticsEvents {
    val weightScreenOpened = SurveyEvent("weight_screen_opened")
    val SCREEN_OPENED = SurveyEvent("weight_history_screen_opened")
    val HYDRATION_CUSTOM_LIQUID_ADDED = SurveyEvent("custom_liquid_added")
}
