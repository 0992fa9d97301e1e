package app.settings

import ui.email.BodyEvent
import app.feedback.EmailContent as FeedbackEmailContent
import app.support2.EmailContent as SupportEmailContent

/**
 * Wraps the same text in a different effect type per idx. Any idx above 2 yields the support email
 * content.
 */
class TextSupplier(private val textRef: String, private val idx: Int) : () -> Any {
    override fun invoke(): Any {
        when (idx) {
            0 -> return Email(textRef)
            1 -> return FeedbackEmailContent(textRef)
            2 -> return BodyEvent.Email(textRef)
            else -> return SupportEmailContent(textRef)
        }
    }
}
