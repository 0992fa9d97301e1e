/*
 * Function object that, when invoked with a composer handle, renders WeightEditorDialog with the
 * captured weight, flag and callbacks inside AppUtils.composed. Both kind branches do the same
 * thing: they set the lowest bit of changed, pass the result through
 * ComposeUtils.updateChangedFlags, and ignore the incoming Int.
 */
package app.dailycontent

import app.runtime.ComposeUtils
import app.runtime.ComposerHandle
import app.ui.AppUtils
import app.ui5.WeightEditorDialog
import com.quarefen.heartratemonitor.data.model.Weight

class WeightDialogLambda(
    val weight: Weight,
    val flag: Boolean,
    val addWeight: (Weight) -> Unit,
    val onClose: () -> Unit,
    val changed: Int,
    val kind: Int,
) : (ComposerHandle, Int) -> Unit {

    override fun invoke(p1: ComposerHandle, p2: Int) {
        when (kind) {
            0 -> {
                val flags = ComposeUtils.updateChangedFlags(changed or 1)
                AppUtils.composed(p1, flags) { WeightEditorDialog(weight, flag, addWeight, onClose) }
            }

            else -> {
                val flags = ComposeUtils.updateChangedFlags(changed or 1)
                AppUtils.composed(p1, flags) { WeightEditorDialog(weight, flag, addWeight, onClose) }
            }
        }
    }
}
