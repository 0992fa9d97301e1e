/*
 * Concatenates timestamp and suffix with no separator, for example 1500 and "ms" give "1500ms".
 */
package app.ui.compose

object ComposeCache {
    @JvmStatic
    fun formatTimestamp(timestamp: Long, suffix: String): String = "$timestamp$suffix"
}
