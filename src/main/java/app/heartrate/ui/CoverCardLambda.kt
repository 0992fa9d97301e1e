/*
 * Holds a cover model, three optional texts and an event handler, and on invoke renders one of two
 * cover card composables chosen by kind: 0 selects the ComposeScreens version, and any other value
 * selects the AppHelpers one.
 */
package app.heartrate.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.util.AppHelpers
import app.heartrate.screen.EventHandler
import com.quarefen.heartratemonitor.data.model.CoverUiModel

class CoverCardLambda(
    private val coverUiModel: CoverUiModel,
    private val titleText: String?,
    private val subtitleText: String?,
    private val actionText: String?,
    private val onEventSent: EventHandler,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> ComposeScreens.CoverCard(
                coverUiModel,
                titleText,
                subtitleText,
                actionText,
                onEventSent
            )

            else -> AppHelpers.CoverCard(
                coverUiModel,
                titleText,
                subtitleText,
                actionText,
                onEventSent, currentComposer, 0
            )
        }
    }
}
