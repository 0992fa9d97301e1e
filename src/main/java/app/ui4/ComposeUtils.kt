package app.ui4

import androidx.compose.runtime.Composer
import app.player.ui.EndWorkoutPopup
import app.ui.AppUtils

/**
 * The player's three confirmations that app.player.ui.ParamsLambda (variants 2 to 4, which nothing builds) restarts,
 * each handed a shown flag, a dismiss and an exit: the end-workout popup.
 */
object ComposeUtils {
    @JvmStatic
    fun MeasureActions(changed: Int, onDismiss: () -> Unit, onExit: () -> Unit, composer: Composer, show: Boolean) =
        AppUtils.composed(composer, changed) { EndWorkoutPopup(show, onDismiss, onExit) }

    @JvmStatic
    fun MeasureActionsCompact(changed: Int, onDismiss: () -> Unit, onExit: () -> Unit, composer: Composer, show: Boolean) =
        MeasureActions(changed, onDismiss, onExit, composer, show)

    @JvmStatic
    fun MeasureActionsExpanded(changed: Int, onDismiss: () -> Unit, onExit: () -> Unit, composer: Composer, show: Boolean) =
        MeasureActions(changed, onDismiss, onExit, composer, show)
}
