/*
 * Event carrying a plain-text body, as a BodyEvent subclass.
 */
package ui.email

data class Email(val textBody: String) : BodyEvent()
