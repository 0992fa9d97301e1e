/*
 * Immutable snapshot of the heart-rate home screen, exposed as UiState. Every field except
 * showDialog has no default, so each construction must supply all of them, and data-class copy
 * builds changed states.
 */
package app.heartrate.screen

import app.velvitor.data.VelviTorInfo
import app.measure.MeasureData2
import app.mvi.UiState
import com.quarefen.heartratemonitor.data.model.InsightUiModel

data class HomeUiState(
    val loading: Boolean,
    val isPremium: Boolean,
    val showRateDialog: Boolean,
    val showDebug: Boolean,
    val dailyInsights: List<InsightUiModel>,
    val lastMeasureData: MeasureData2?,
    val lastMeasurements: List<MeasureData2>,
    val countMeasurementDays: Int,
    val velviTorInfo: VelviTorInfo,
    val showDialog: Boolean = false
) : UiState {
    /**
     * Prints every field by name under the label State instead of HomeUiState.
     */
    override fun toString(): String =
        "State(loading=$loading, isPremium=$isPremium, showRateDialog=$showRateDialog, showDebug=$showDebug" +
            ", dailyInsights=$dailyInsights, lastMeasureData=$lastMeasureData, lastMeasurements=$lastMeasurements" +
            ", countMeasurementDays=$countMeasurementDays, velviTorInfo=$velviTorInfo, showDialog=$showDialog)"
}
