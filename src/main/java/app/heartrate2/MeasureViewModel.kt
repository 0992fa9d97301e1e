/*
 * Drives the heart rate measuring screen: UI events update ChartUiState, send analytics and launch
 * background jobs on the IO dispatcher. FingerDetectedEvent starts a RatesRefresher and
 * MeasuringProgressEvent starts a MeasureJob, and both jobs read the state and call back into this
 * class. The measuringStarted flag is shared with MeasureJob, which clears it at 100 percent
 * progress, so the start event is logged once per measurement.
 */
package app.heartrate2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.ActionEvent
import app.analytics.InfoRow
import app.analytics.UserPropertiesTracker
import app.analytics.ProductEvent
import app.session.PreferencesRepository
import app.data.MeasurementRepository
import app.data.PlacementState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.mvi.BaseViewModel
import app.mvi.Listener

class MeasureViewModel(
    val analytic: UserPropertiesTracker,
    val preferences: PreferencesRepository,
    val sessionRepository: PlacementState,
    val measureRepository: MeasurementRepository,
    savedState: SavedStateHandle
) : BaseViewModel<MeasureEvent, ChartUiState, ScreenAction>() {

    var measuringStarted: Boolean = false

    private val source: MeasureSource

    val from: Int

    init {
        // With no saved "from" argument, the source is taken from the value 0.
        from = savedState.get<Int>("from") ?: 0
        source = MeasureSource.fromValue(from)
    }

    suspend fun finishMeasuring(measurePlacement: String) {
        // Example: a counter of 0 with 5 stored measures adds 5 and then 1 and reports 6, while a
        // counter of 3 adds 1 and reports 4.
        var measurementsCount = preferences.getMeasuringCount()
        // An empty counter is first filled with the number of stored measures
        if (measurementsCount == 0) {
            measurementsCount = measureRepository.loadMeasurements().size
            preferences.increaseMeasuringCount(measurementsCount)
        }
        preferences.increaseMeasuringCount(1)

        analytic.trackProperty(InfoRow("measuring completed", (measurementsCount + 1).toString()))

        analytic.trackEvent(
            ProductEvent(
                "measuring_finished",
                mapOf("placement" to measurePlacement)
            )
        )
    }

    /**
     * The values list starts as a single 0 rather than empty, and the HeartRateDetectedEvent
     * filter removes it later.
     */
    override fun createInitialState(): ChartUiState {
        return ChartUiState(
            false,
            false,
            false,
            listOf(0)
        )
    }

    override fun handleEvent(event: MeasureEvent) {
        when (event) {
            is MeasuringProgressEvent -> {
                // Each progress event starts its own job, so several jobs can run at once.
                viewModelScope.launch(Dispatchers.IO) {
                    MeasureJob(
                        viewModel = this@MeasureViewModel,
                        source = event.progress
                    ).run()
                }
            }

            is HeartRateDetectedEvent -> {
                val currentList = state.value.values
                val j = event.rate
                // Appending and then dropping values of 0 or less removes the initial placeholder,
                // so [0] plus a rate of 72 becomes [72].
                val newList = currentList + j
                setState { copy(values = newList.filter { it > 0 }) }
            }

            is CameraPermissionEvent -> {
                val useCache = if (event.granted) {
                    "granted"
                } else {
                    "not_granted"
                }

                analytic.trackEvent(
                    ActionEvent(
                        "camera_popup_pressed",
                        mapOf("answer" to useCache)
                    )
                )
            }

            is CameraPopupShownEvent -> {
                analytic.trackEvent(
                    ActionEvent("camera_popup_shown")
                )
            }

            is FingerDetectedEvent -> {
                val useCache = event.detected
                // Finger changes are ignored while isRunning is set.
                if (!state.value.isRunning) {
                    val measurePlacement = sessionRepository.measurePlacement.placement
                    if (!measuringStarted) {
                        analytic.trackEvent(
                            ProductEvent(
                                "measuring_started",
                                mapOf("placement" to measurePlacement)
                            )
                        )
                        measuringStarted = true
                    }

                    viewModelScope.launch(Dispatchers.IO) {
                        // A detected finger keeps the values gathered so far, and a lost finger
                        // makes the refresher start again from a single zero.
                        RatesRefresher(
                            useCache = useCache,
                            viewModel = this@MeasureViewModel
                        ).refresh()
                    }
                }
            }

            is CheckCameraEvent -> {
                if (source.isOnboarding()) {
                    emitEffect { NavigateToRateList }
                } else {
                    emitEffect { NavigateBack }
                }
            }
        }
    }
}
