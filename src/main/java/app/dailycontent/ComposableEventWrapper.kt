@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dailycontent

import androidx.compose.runtime.updateChangedFlags
import app.screens2.ScreenComposables

/** Restart block of a screen content that takes only its event callback; [kind] 4 is the manage-subscription details. */
@Suppress("UNCHECKED_CAST")
class ComposableEventWrapper(private val changed: Int, private val kind: Int, private val onEvent: Any?) : Function2<y1.q_2, Int, Any?> {
    override fun invoke(composer: y1.q_2, force: Int): Any? {
        when (kind) {
            4 -> ScreenComposables.manual__renderSubscriptionDetails(onEvent as (Any?) -> Any?, composer, updateChangedFlags(changed or 1))
        }
        return Unit
    }
}
