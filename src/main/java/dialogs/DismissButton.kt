/*
 * Renders a dialog's Cancel button that hides the dialog by setting its visibility state to false.
 */
package dialogs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.compose.ui.k4_2
import app.measure.DialogButtonContent

/** Kind 2: the date dialog's Cancel hides the dialog. */
class DismissButton(val visible: MutableState<Boolean>, val kind: Int) : Function2<Composer, Int, Unit> {
    /**
     * The button is always enabled.
     */
    override fun invoke(composer: Composer, changed: Int) =
        k4_2.h({ visible.value = false }, null, true, null, null, null, null, null, null, DialogButtonContent.CANCEL, composer, 0, 510)
}
