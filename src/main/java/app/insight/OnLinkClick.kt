/*
 * Insights event that carries the clicked link string.
 */
package app.insight

data class OnLinkClick(val link: String) : InsightsEvent()
