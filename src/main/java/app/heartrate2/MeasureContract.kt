/*
 * Holds the measure screen's chart state, the sources a measurement can start from, event and
 * action aliases and singletons, and two steps that act on MeasureViewModel. ContinueMeasuringStep
 * turns isMeasuring on in the view model's state. FinishMeasuringStep emits an OpenResult effect
 * carrying the current values and the view model's from.
 */
package app.heartrate2

import app.mvi.UiState

data class ChartUiState(
    val isMeasuring: Boolean,
    val isRunning: Boolean,
    val showDateFilter: Boolean,
    val values: List<Int>,
) : UiState

enum class MeasureSource(val value: Int) {
    SPLASH_INITIAL(0), SPLASH_RETURN(1), MAIN_HEART(2), MAIN_GRAPH(3), TODAY_ACTION(4), HISTORY_LIST(8), HEART_AGE(9);

    fun isOnboarding() = this == SPLASH_INITIAL

    /**
     * Prints the number rather than the name, so HISTORY_LIST becomes "8", the same number
     * fromValue takes back.
     */
    override fun toString() = value.toString()

    companion object {
        // Unknown numbers fall back to MAIN_HEART; for example fromValue(5) returns MAIN_HEART
        // because no entry has 5, 6 or 7.
        fun fromValue(value: Int) = entries.firstOrNull { it.value == value } ?: MAIN_HEART
    }
}

typealias MeasureEvent = MeasurementEvent
typealias FingerDetectedEvent = OnFingerDetected
typealias CameraPermissionEvent = OnCameraPermission
typealias HeartRateDetectedEvent = OnHeartRateDetected
typealias MeasuringProgressEvent = OnMeasuringProgress
typealias NavigateToMeasuringResult = OpenResult
object CameraPopupShownEvent : MeasurementEvent()
object CheckCameraEvent : MeasurementEvent()

object NavigateBack : ScreenAction()
object NavigateToRateList : ScreenAction()

class ContinueMeasuringStep(private val viewModel: MeasureViewModel) {
    fun run() = viewModel.setState { copy(isMeasuring = true) }
}

class FinishMeasuringStep(private val viewModel: MeasureViewModel) {
    /**
     * Reads the state when run is called, so the result carries the values gathered up to that
     * moment.
     */
    fun run() = viewModel.emitEffect { OpenResult(viewModel.state.value.values, viewModel.from) }
}
