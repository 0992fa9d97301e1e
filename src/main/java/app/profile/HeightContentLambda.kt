/*
 * Restarts HeightPicker inside AppUtils.composed with the stored height and onEventSent cast to a
 * ProfileEvent handler. Both branches on kind run the same code, so the result does not depend on
 * kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.profile

import app.heartrate.screen.LambdaAdapter
import com.quarefen.heartratemonitor.data.model.Height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.AppUtils

// Restarts the height picker with the flags of the previous composition.
class HeightContentLambda(
    val height: Height?,
    val onEventSent: LambdaAdapter,
    val changedFlags: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The caller's force argument is not read; only the saved changedFlags decide the flags.
     */
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0 -> {
                // Setting bit 0 forces the picker to recompose even when height and onEventSent
                // compare equal.
                val changed = updateChangedFlags(changedFlags or 1)
                AppUtils.composed(composer, changed) { HeightPicker(height, onEventSent as (ProfileEvent) -> Unit) }
            }
            else -> {
                val changed = updateChangedFlags(changedFlags or 1)
                AppUtils.composed(composer, changed) { HeightPicker(height, onEventSent as (ProfileEvent) -> Unit) }
            }
        }
    }
}
