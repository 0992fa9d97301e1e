/*
 * The tracker screen's state as four boolean flags.
 */
package app.player.ui

import app.mvi.UiState

data class TrackerScreenState(
    val showUnknownError: Boolean,
    val showScreen: Boolean,
    val showNdaError: Boolean,
    val isMeasureEnabled: Boolean,
) : UiState
