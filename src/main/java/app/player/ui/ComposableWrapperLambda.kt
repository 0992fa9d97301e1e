/*
 * Draws one of three composables chosen by index (0 FadeOverlay, 1 AnimatedFade, anything else
 * PremiumToggleRow), passing checked and casting content to the type that branch needs.
 */
package app.player.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.common.ComposeHelpers
import app.screens2.SettingsScreens

class ComposableWrapperLambda(private val index: Int, private val content: Any?, private val checked: Boolean) {
    @Composable
    operator fun invoke() {
        when (index) {
            0 -> ComposeHelpers.FadeOverlay(content as Modifier, checked)
            1 -> ComposeHelpers.AnimatedFade(content as Modifier, checked)
            else -> SettingsScreens.PremiumToggleRow(checked, content as (Boolean) -> Unit)
        }
    }
}
