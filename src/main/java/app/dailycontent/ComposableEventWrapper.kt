package app.dailycontent

import app.screens2.SubscriptionScreens
import app.settings.ForwardingLambda

/** Restart block of a screen content that takes only its event callback; [kind] picks the content (5 cancel, 7 refund). */
class ComposableEventWrapper(private val changed: Int, private val kind: Int, private val onEvent: ForwardingLambda) : Function2<y1.q_2, Int, Any?> {
    override fun invoke(composer: y1.q_2, force: Int): Any? {
        when (kind) {
            5 -> SubscriptionScreens.CancelContent(onEvent, composer, y1.d_2.Y(changed or 1))
            7 -> SubscriptionScreens.RefundContent(onEvent, composer, y1.d_2.Y(changed or 1))
        }
        return Unit
    }
}
