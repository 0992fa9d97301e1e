/*
 * Screen state: the loading flag, the title text and the list of insights with today's picks
 * first.
 */
package insights

import com.quarefen.heartratemonitor.data.model.InsightUiModel
import app.mvi.UiState
import app.ui6.UiText

internal data class State(
    val loading: Boolean,
    val title: UiText,
    val insights: List<InsightUiModel>,
) : UiState
