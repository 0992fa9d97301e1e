/*
 * Screen state for source info; content simply returns selectedInfo.
 */
package ui.sourceinfo

import app.mvi.UiState

data class State(
    val loading: Boolean,
    val selectedInfo: Info?
) : UiState {
    val content: Info? get() = selectedInfo
}
