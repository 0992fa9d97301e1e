/*
 * Screen state for MVI: a loading flag, a UiText title and an untyped achievements list.
 */
package achievements

import app.mvi.UiState
import app.ui6.UiText

data class State(
    val loading: Boolean,
    val title: UiText,
    val achievements: List<Any>
) : UiState
