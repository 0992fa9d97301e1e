/*
 * Captures two callbacks, a boolean and bit flags, then on each call forwards them with the given
 * Composer to one of four composables picked by variantId.
 */
package app.player.ui

import androidx.compose.runtime.Composer
import app.ui4.ComposeHelpers
import app.ui4.ComposeUtils

// Re-invokes the owning composable on recomposition
class ParamsLambda (
    private val onDismiss: () -> Unit,
    private val onExit: () -> Unit,
    private val param: Boolean,
    private val flags: Int,
    private val variantId: Int,
    ): Function2<Composer, Int, Unit> {

    /**
     * Same fields, with the boolean taken first.
     */
    constructor(param: Boolean, onDismiss: () -> Unit, onExit: () -> Unit, flags: Int, variantId: Int) :
        this(onDismiss, onExit, param, flags, variantId)

    /**
     * p2 is ignored. Every branch sets the lowest bit of flags, so 4 becomes 5 and 5 stays 5.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (variantId) {
            // Variants 0 and 1 make the same call and need onDismiss to be a StateLambda and
            // onExit a VideoPlayingToggle; any other types throw ClassCastException.
            1 -> ComposeHelpers.StateObserver(param, onDismiss as StateLambda, onExit as VideoPlayingToggle, p1, flags or 1)
            0 -> ComposeHelpers.StateObserver(param, onDismiss as StateLambda, onExit as VideoPlayingToggle, p1, flags or 1)
            2 -> ComposeUtils.MeasureActions(flags or 1 , onDismiss, onExit, p1, param)
            3 -> ComposeUtils.MeasureActionsCompact(flags or 1 , onDismiss, onExit, p1, param)
            else -> ComposeUtils.MeasureActionsExpanded(flags or 1 , onDismiss, onExit, p1, param)
        }
    }
}
