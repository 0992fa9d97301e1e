/*
 * Wraps one screen's arguments in an object whose invoke renders one of three composables, chosen
 * by kind. Every choice receives the same title, subtitle, button text, content list and event
 * handler.
 */
package app.heartrate.ui

import androidx.compose.runtime.Composable
import app.heartrate.screen.EventHandler

class ComposableLambda(
    private val title: String?,
    private val subtitle: String?,
    private val btnText: String?,
    private val content: List<Any>,
    private val onEventSent: EventHandler,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> MeasurementScreen(title, subtitle, btnText, content, onEventSent)
            1 -> UiHelpers.SelectableList(title, subtitle, btnText, content, onEventSent)
            else -> ContentSection(title, subtitle, btnText, content, onEventSent)
        }
    }
}
