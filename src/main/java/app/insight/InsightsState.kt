/*
 * Immutable insight-stories screen state that reducers and effects replace through copy. For
 * example, the page reducers change only currentPage.
 */
package app.insight

import androidx.compose.ui.graphics.Color
import com.quarefen.heartratemonitor.data.model.InsightUiModel
import app.ui6.UiText
import app.mvi.UiState

data class InsightsState(
    val loading: Boolean,
    val showSourcesDialog: Boolean,
    val title: UiText,
    val insights: List<InsightUiModel>,
    val selected: InsightUiModel?,
    val bgColor: Color,
    val currentPage: Int
) : UiState {
    /**
     * Printed under the name State, not InsightsState, with every field included.
     */
    override fun toString(): String =
        "State(loading=$loading, showSourcesDialog=$showSourcesDialog, title=$title, insights=$insights, " +
            "selected=$selected, bgColor=$bgColor, currentPage=$currentPage)"
}
