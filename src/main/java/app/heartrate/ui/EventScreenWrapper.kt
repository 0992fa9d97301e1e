// updateChangedFlags is internal to the Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.heartrate.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.heartrate.screen.LambdaAdapter
import kotlin.Unit
import kotlin.jvm.functions.Function2

/**
 * Holds one set of screen arguments plus a mode and re-invokes the chosen screen composable with
 * them whenever Compose calls it; the Int handed to invoke is not read.
 */
class EventScreenWrapper(private val title: String, private val description: String, private val buttonText: String, private val onEventSent: LambdaAdapter, private val changed: Int, private val mode: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Mode picks the target: 0 goes to ValueInputSection, 1 to ProfileField, 2 to ProfileForm,
        // and any other value to EmptyStateMessage, all with the same three strings and callback.
        if (mode != 0) {
    when {
        // Each branch ORs bit 0 into the mask captured at construction before passing it through
        // updateChangedFlags, so a stored mask of 4 is sent on as updateChangedFlags(5).
        mode == 1 -> app.heartrate.ui.ProfileField(
            title, description, buttonText,
            onEventSent, composer,
            updateChangedFlags(changed or 1)
        )

        mode == 2 -> app.heartrate.ui.ProfileForm(
            title, description, buttonText,
            onEventSent, composer,
            updateChangedFlags(changed or 1)
        )

        else -> app.heartrate.ui.EmptyStateMessage(
            title, description, buttonText,
            onEventSent, composer,
            updateChangedFlags(changed or 1)
        )
    }
        } else {
            ValueInputSection(
                title, description, buttonText,
                onEventSent, composer,
                updateChangedFlags(changed or 1)
            )
        }
    }
}
