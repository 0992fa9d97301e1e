/*
 * Click event carrying the tapped insight, handled by InsightsViewModel.handleEvent.
 */
package insights

import com.quarefen.heartratemonitor.data.model.InsightUiModel
import app.mvi.UiEvent

internal data class OnInsightClick(
    val insight: InsightUiModel,
) : UiEvent
