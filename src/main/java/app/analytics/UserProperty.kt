/*
 * Shortcuts that build premium and source user properties as InfoRow instances.
 */
package app.analytics

object UserProperty {
    fun Premium(premium: Boolean) = InfoRow(premium)
    fun Source(source: String) = InfoRow("source", source)
}

object AnonAccountEvent {
    class Deleted : BaseEvent("anonymous_account_deleted")
}
