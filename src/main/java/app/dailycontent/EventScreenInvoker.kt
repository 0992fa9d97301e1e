/*
 * A composable dispatcher that renders one of three screens from the same HomeUiState and event
 * callback, chosen by kind: 0 shows HomeScreen, 1 shows StateContent, and any other value shows
 * DailyGoalSection.
 */
package app.dailycontent

import androidx.compose.runtime.Composable
import app.heartrate.screen.LambdaAdapter
import app.heartrate.ui2.HomeScreen
import app.ui.DailyGoalSection
import app.ui.StateContent

internal class EventScreenInvoker(
    private val kind: Int,
    private val state: HomeUiState,
    private val onEventSent: LambdaAdapter
) {
    @Composable operator fun invoke() {
        when (kind) {
            0 -> HomeScreen(state, onEventSent)
            1 -> StateContent(state, onEventSent)
            else -> DailyGoalSection(state, onEventSent)
        }
    }
}
