/*
 * Wraps a button callback so a tap first hides the controls, by writing false to the shared
 * showState unless keepVisible is set, and then runs onClick.
 */
package app.player.ui

import app.logging.AppLogging
import androidx.compose.runtime.MutableState

internal class AutoHideClickAction(
    private val keepVisible: Boolean,
    private val onClick: () -> Unit,
    private val showState: MutableState<Boolean>,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        // Variants 0 to 2 log before acting; any other value skips the log but still hides and
        // clicks.
        when (variant) {
            0 -> {
                AppLogging.logger.log()
                if (!keepVisible) showState.value = false
                onClick()
            }

            1 -> {
                AppLogging.logger.log()
                if (!keepVisible) showState.value = false
                onClick()
            }

            2 -> {
                AppLogging.logger.log()
                if (!keepVisible) showState.value = false
                onClick()
            }

            else -> {
                if (!keepVisible) showState.value = false
                onClick()
            }
        }
    }
}
