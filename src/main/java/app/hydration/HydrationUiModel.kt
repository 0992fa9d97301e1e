/*
 * Holds progress and goal as raw numbers alongside their display texts.
 */
package app.hydration

import app.ui6.UiText

data class HydrationUiModel(
    val type: Int,
    val clickable: Boolean,
    val progress: Double,
    val progressText: UiText,
    val goal: Double,
    val goalText: UiText,
)
