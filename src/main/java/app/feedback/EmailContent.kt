/*
 * Action carrying an email body whose equality and hash depend only on textBody. toString prints
 * it as Email(textBody=...).
 */
package app.feedback

internal class EmailContent(val textBody: String) : ReadIntFlowAction() {
    override fun equals(other: Any?) = if (this === other) true
    else if (other !is EmailContent) false
    else textBody == other.textBody

    override fun hashCode() = textBody.hashCode()
    override fun toString() = "Email(textBody=$textBody)"
}
