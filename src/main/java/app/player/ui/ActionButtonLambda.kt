/*
 * Holds a pill button's modifier, label, enabled flag, color and click handler, and when invoked
 * in composition draws ComposeHelpers.PillButton with them unchanged.
 */
package app.player.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.common.ComposeHelpers

class ActionButtonLambda(
    private val modifier: Modifier,
    private val text: String,
    private val enabled: Boolean,
    private val color: Long,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        ComposeHelpers.PillButton(modifier, text, enabled, color, onClick)
    }
}
