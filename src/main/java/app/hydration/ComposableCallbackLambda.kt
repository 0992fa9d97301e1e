/*
 * Renders GoalEditDialog from a captured model, flag and two callbacks when invoked as a
 * (Composer, Int) -> Unit function. The callbacks are kept as Any and cast on each invoke. Because
 * of erasure the cast checks only arity, so wrong parameter types fail only when the dialog calls
 * them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.hydration

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.AppUtils

internal class ComposableCallbackLambda(
    private val model: HydrationUiModel,
    private val flag: Boolean,
    private val onChange: Any,
    private val onClose: Any,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Every kind value makes the same call.
        when (kind) {
            0 -> {
                AppUtils.composed(composer, updateChangedFlags(changed or 1)) {
                    GoalEditDialog(model, flag, onChange as (Double, Int) -> Unit, onClose as () -> Unit)
                }
            }
            else -> {
                AppUtils.composed(composer, updateChangedFlags(changed or 1)) {
                    GoalEditDialog(model, flag, onChange as (Double, Int) -> Unit, onClose as () -> Unit)
                }
            }
        }
    }
}
