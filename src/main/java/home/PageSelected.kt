/*
 * Carries a selected page's route, which HomeViewModel matches by substring to choose analytics.
 */
package home

public data class PageSelected(val route: String) : ScreenEvent()
