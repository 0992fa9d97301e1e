package app.hydration

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.common.ComposeHelpers
import app.ui.controls.Checkboxes
import app.ui5.ComposeScreens
import app.workout.WorkoutOption
import app.workout.ui.WorkoutOptionViews

/**
 * The type of target depends on kind: HydrationOption (0), String label (1), WorkoutOption (2), or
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
     * Builds kind 4, the ToggleButton branch, with modifier stored as target.
     */
    constructor(flag: Boolean, modifier: Modifier, onClick: (Boolean) -> Unit, changed: Int) :
        this(modifier, flag, onClick, changed, 4)

    /**
     * changedFlags is ignored. Each branch passes changed with bit 1 set.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            0 -> {
                ComposeScreens.SelectableOptionRow(
                    target as HydrationOption,
                    flag,
                    callback as () -> Unit,
                    composer,
                    updateChangedFlags(changed or 1),
                )
            }
            1 -> {
                Checkboxes.LabeledCheckbox(
                    target as String,
                    flag,
                    callback as (Boolean) -> Unit,
                    composer,
                    updateChangedFlags(changed or 1),
                )
            }
            2 -> {
                WorkoutOptionViews.WorkoutOptionChip(
                    target as WorkoutOption,
                    flag,
                    callback as () -> Unit,
                    composer,
                    updateChangedFlags(changed or 1),
                )
            }
            3 -> {
                // PlayPauseButton takes the flags first and the Boolean last, unlike the other
                // calls.
                ComposeHelpers.PlayPauseButton(
                    updateChangedFlags(changed or 1),
                    target as Modifier,
                    callback as () -> Unit,
                    composer,
                    flag,
                )
            }
            else -> {
                ComposeHelpers.ToggleButton(
                    flag,
                    target as Modifier,
                    callback as (Boolean) -> Unit,
                    composer,
                    updateChangedFlags(changed or 1),
                )
            }
        }
    }
}
