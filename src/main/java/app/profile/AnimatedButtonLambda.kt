/*
 * Builds the save button's Compose content: it chains the c_2.d and a_2.k calls into a modifier,
 * passes StringIds.save and the composer to h_2.b0, and hands both to h_2.e with visible and a
 * cached click handler. The handler is an EventDispatchLambda of kind 2, so a click sends
 * ProfileSaveClicked.
 */
package app.profile

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.di.StringIds

// Content of the animated save button; the click handler is remembered while onEventSent stays the same.
class AnimatedButtonLambda(
    val onEventSent: (Any) -> Unit,
    val visible: Boolean,
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(
        scope: Any,
        composer: Composer,
        force: Int,
    ) {
        val modifier = androidx.compose.foundation.layout.c_2.d(
            androidx.compose.foundation.layout.a_2.k(Modifier, 16f, 24f),
            1.0f,
        )
        val text = android.support.v4.media.session.h_2.b0(StringIds.save, composer)
        // The start and end calls must pair so the remembered slot sits at the same place in every
        // composition.
        composer.startReplaceableGroup(1426694884)
        val changed = composer.changed(onEventSent)
        var function = composer.rememberedValue()
        // Composer.Empty means the slot was never written, so the first composition builds the
        // handler; later ones reuse it unless onEventSent changed.
        if (changed || function == Composer.Empty) {
            function = EventDispatchLambda(2, onEventSent)
            composer.updateRememberedValue(function)
        }
        composer.endReplaceableGroup()
        android.support.v4.media.session.h_2.e(
            modifier, text, visible, 0L, 0L, function as () -> Unit, composer, 0, 24
        )
    }
}
