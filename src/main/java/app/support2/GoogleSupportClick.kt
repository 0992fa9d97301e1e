/*
 * Click event holding a help-page URL; the handler re-emits it as OpenUrl.
 */
package app.support2

data class GoogleSupportClick(
    val url: String = "https://support.google.com/googleplay/answer/2479637",
) : CalendarUiModel()
