/*
 * Renders one of five small composables, chosen by kind, when invoked as a (Composer, Int) -> Unit
 * function: a hydration item row, a labeled checkbox, a workout option chip, a play/pause button
 * or a toggle button. target, flag and callback are cast and passed straight through. A target or
 * callback that does not fit the kind throws ClassCastException only when invoke runs, not at
 * construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.hydration

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.common.ComposeHelpers
import app.ui.controls.Checkboxes
import app.ui.AppUtils
import app.ui5.HydrationItemRow
import app.workout.WorkoutOption
import app.workout.ui.WorkoutOptionViews

/**
 * The type of target depends on kind: HydrationAmountUi (0), String label (1), WorkoutOption (2), or
 * Modifier (3 and else). callback is () -> Unit or (Boolean) -> Unit to match.
 */
internal class ComposableRenderLambda(
    private val target: Any,
    private val flag: Boolean,
    private val callback: Function<*>,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    /**
     * Shortcut for the toggle button: it stores the modifier as target and sets kind 4, which no
     * branch names, so invoke takes the else path to ToggleButton.
     */
    constructor(flag: Boolean, modifier: Modifier, onClick: (Boolean) -> Unit, changed: Int) :
        this(modifier, flag, onClick, changed, 4)

    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            0 -> {
                AppUtils.composed(composer, updateChangedFlags(changed or 1)) {
                    HydrationItemRow(target as HydrationAmountUi, flag, callback as () -> Unit)
                }
            }
            1 -> {
                AppUtils.composed(composer, updateChangedFlags(changed or 1)) {
                    Checkboxes.LabeledCheckbox(target as String, flag, callback as (Boolean) -> Unit)
                }
            }
            2 -> {
                AppUtils.composed(composer, updateChangedFlags(changed or 1)) {
                    WorkoutOptionViews.WorkoutOptionChip(target as WorkoutOption, flag, callback as () -> Unit)
                }
            }
            // The argument order differs here: PlayPauseButton takes the modifier first, while
            // ToggleButton below takes flag first.
            3 -> {
                AppUtils.composed(composer, updateChangedFlags(changed or 1)) {
                    ComposeHelpers.PlayPauseButton(target as Modifier, flag, callback as () -> Unit)
                }
            }
            else -> {
                AppUtils.composed(composer, updateChangedFlags(changed or 1)) {
                    ComposeHelpers.ToggleButton(flag, target as Modifier, callback as (Boolean) -> Unit)
                }
            }
        }
    }
}
