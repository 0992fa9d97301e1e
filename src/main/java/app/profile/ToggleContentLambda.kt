/*
 * Restarts ExpandableSection with the captured isSelected, isEnabled and onEventSent through
 * AppUtils.composed, taking its flags from the saved changedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.AppUtils

class ToggleContentLambda(
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val onEventSent: (Any) -> Unit,
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 is the force flag, so the section recomposes whether or not its inputs changed.
        val changed = updateChangedFlags(changedFlags or 1)
        AppUtils.composed(composer, changed) { ExpandableSection(isSelected, isEnabled, onEventSent) }
    }
}
