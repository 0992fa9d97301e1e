/*
 * Joins a timestamp and suffix with no separator, so 123 and "_a" give "123_a".
 */
package app.navigation

object HashUtils {
    @JvmStatic
    fun formatSegment(timestamp: Long, suffix: String): String = "$timestamp$suffix"
}
