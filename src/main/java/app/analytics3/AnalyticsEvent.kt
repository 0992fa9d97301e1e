/*
 * Holds one analytics event as a type and four nullable property maps; toString prints each field
 * under the label Event.
 */
package app.analytics3

data class AnalyticsEvent(
    val eventType: String,
    val eventProperties: Map<String, Any?>?,
    val userProperties: Map<String, Any?>?,
    val groups: Map<String, Any?>?,
    val groupProperties: Map<String, Any?>?,
) {
    override fun toString(): String =
        "Event(eventType=$eventType, eventProperties=$eventProperties, userProperties=$userProperties, " +
            "groups=$groups, groupProperties=$groupProperties)"
}
