/*
 * Effect telling the collector to open url through AppUtils.openUrl.
 */
package app.support2

data class OpenUrl(
    val url: String = "https://support.google.com/googleplay/answer/2479637",
) : ReadSessionCountContinuation()
