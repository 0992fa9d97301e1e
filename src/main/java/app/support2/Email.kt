/*
 * Effect carrying the support-email body, sent via AppUtils.sendSupportEmail.
 */
package app.support2

data class Email(
    val textBody: String,
) : ReadSessionCountContinuation()
