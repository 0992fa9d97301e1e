@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dailycontent

import androidx.compose.runtime.updateChangedFlags
import app.screens2.ScreenComposables
import app.screens2.SubscriptionScreens
import app.settings.ForwardingLambda

/** Restart block of a screen content that takes only its event callback; [kind] picks the content (4 manage, 5 cancel, 7 refund). */
@Suppress("UNCHECKED_CAST")
class ComposableEventWrapper(private val changed: Int, private val kind: Int, private val onEvent: Any?) : Function2<y1.q_2, Int, Any?> {
    override fun invoke(composer: y1.q_2, force: Int): Any? {
        when (kind) {
            4 -> ScreenComposables.manual__renderSubscriptionDetails(onEvent as (Any?) -> Any?, composer, updateChangedFlags(changed or 1))
            5 -> SubscriptionScreens.CancelContent(onEvent as ForwardingLambda, composer, y1.d_2.Y(changed or 1))
            7 -> SubscriptionScreens.RefundContent(onEvent as ForwardingLambda, composer, y1.d_2.Y(changed or 1))
        }
        return Unit
    }
}
