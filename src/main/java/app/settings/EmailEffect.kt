/*
 * Settings effect carrying the support email body for the handler.
 */
package app.settings

data class Email(val textBody: String) : AppComponent()
