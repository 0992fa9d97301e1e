/*
 * Immutable measure-screen state. message and lastMeasurement are read-only aliases of userId and
 * lastMeasureData.
 */
package app.measure

import app.mvi.UiState

data class MeasureUiState(
    val loading: Boolean,
    val isPremium: Boolean,
    val userId: String,
    val lastMeasureData: MeasureData2?,
) : UiState {
    val message: String get() = userId
    val lastMeasurement: MeasureData2? get() = lastMeasureData

    override fun toString(): String =
        "State(loading=$loading, isPremium=$isPremium, userId=$userId, lastMeasureData=$lastMeasureData)"
}
