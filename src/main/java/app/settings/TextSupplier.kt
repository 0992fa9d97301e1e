/*
 * Wraps one text as an email effect for the screen that idx selects: 0 settings, 1 feedback, 2
 * email screen, any other support.
 */
package app.settings

import app.mvi.Listener
import app.feedback.EmailContent as FeedbackEmailContent
import app.support2.Email as SupportEmailContent

class TextSupplier(private val textRef: String, private val idx: Int) : () -> Listener {
    override fun invoke(): Listener {
        when (idx) {
            0 -> return Email(textRef)
            1 -> return FeedbackEmailContent(textRef)
            2 -> return ui.email.Email(textRef)
            else -> return SupportEmailContent(textRef)
        }
    }
}
