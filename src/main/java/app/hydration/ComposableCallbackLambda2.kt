/*
 * Renders UnitPickerDialog from a captured model, flag, a (Double) -> Unit change callback and a
 * close callback when invoked as a (Composer, Int) -> Unit function. The callbacks arrive as Any
 * and their casts check only arity, so a callback expecting another parameter type fails when the
 * dialog first calls it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.hydration

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.AppUtils

internal class ComposableCallbackLambda2(
    private val model: HydrationUiModel,
    private val flag: Boolean,
    private val onChange: Any,
    private val onClose: Any,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            0 -> {
                AppUtils.composed(composer, updateChangedFlags(changed or 1)) {
                    UnitPickerDialog(model, flag, onChange as (Double) -> Unit, onClose as () -> Unit)
                }
            }
            else -> {
                AppUtils.composed(composer, updateChangedFlags(changed or 1)) {
                    UnitPickerDialog(model, flag, onChange as (Double) -> Unit, onClose as () -> Unit)
                }
            }
        }
    }
}
