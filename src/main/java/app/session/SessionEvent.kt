/*
 * Pairs an integer event type with a long timestamp in one value.
 */
package app.session

data class SessionEvent(val type: Int, val timestamp: Long)
