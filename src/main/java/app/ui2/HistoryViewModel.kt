/*
 * Loads every stored measurement once on an IO coroutine, keeps the sorted raw list, and publishes
 * UI models with a Custom filter spanning the earliest to latest timestamp. handleEvent routes
 * screen actions either to emitted effects or to state updates. Choosing a date filter takes two
 * steps: item clicks and custom dates only set newDateFilterType, SaveFilterEvent applies it by
 * filtering the raw list to whole days and converting again, and CloseDialogEvent reverts the
 * pending choice to the applied one.
 */
package app.ui2

import androidx.lifecycle.viewModelScope
import app.analytics.SurveyEvent
import app.analytics.UserPropertiesTracker
import app.data.EvaluationInfoFactory
import app.data.MeasurementRepository
import app.model.MeasureUiModel
import app.mvi.BaseViewModel
import app.util.nextDayStart
import app.util.startOfDayKeepingSeconds
import com.quarefen.heartratemonitor.data.model.DateFilterType
import com.quarefen.heartratemonitor.data.model.MeasureData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
internal class HistoryViewModel(
    private val measureRepository: MeasurementRepository,
    private val analytic: UserPropertiesTracker,
    private val evaluationInfoRepository: EvaluationInfoFactory
) :
    BaseViewModel<ScreenAction, MeasurementsState, ScreenState>() {

    /**
     * Both filter fields start as Today with no data; the load in init later replaces them with
     * the real span.
     */
    override fun createInitialState(): MeasurementsState {
        return MeasurementsState(
            loading = false,
            showDateFilter = false,
            showCustomDateRangePicker = false,
            measurements = emptyList(),
            filters = emptyList(),
            dateFilterType = DateFilterType.Today,
            newDateFilterType = DateFilterType.Today
        )
    }

    /**
     * Raw measurements in comparator order, filled once by the init coroutine and read by
     * SaveFilterEvent to rebuild the visible list; before the load adds them it is empty, so
     * saving a filter then shows nothing.
     */
    private val measures = mutableListOf<MeasureData>()

    /**
     * Order matters: the opening event is tracked, the reducer built with 2 is applied, and only
     * then does the background load start.
     */
    init {
        analytic.trackEvent(SurveyEvent("measurement_history_opened"))
        setState(StateReducer(2) as MeasurementsState.() -> MeasurementsState)
        viewModelScope.launch(Dispatchers.IO) {
            // The comparator fixes the order for both the stored list and the displayed models.
            val data: List<MeasureData> = measureRepository
                .loadMeasurements()
                .sortedWith(MeasureTimestampComparator())
            measures.addAll(data)
            // With no data, start falls back to the current time and end to start, giving
            // Custom(now, now); with timestamps 1000 and 5000 it is Custom(1000, 5000).
            val startTime: Long = data.minOfOrNull { it.timestamp } ?: System.currentTimeMillis()
            val endTime: Long = data.maxOfOrNull { it.timestamp } ?: startTime
            val dateFilterType = DateFilterType.Custom(startTime, endTime)
            // Each evaluation is the first level whose range contains the value, or null if none
            // does; the !! calls throw if the factory has not loaded that info.
            val converted: List<MeasureUiModel> = data.map { measure: MeasureData ->
                with(measure) {
                    MeasureUiModel(
                        hrv = hrv,
                        stress = stress,
                        bpm = bpm,
                        bpms = bpms,
                        timestamp = timestamp,
                        bpmEvaluation = evaluationInfoRepository.heartRateInfo!!.levels.firstOrNull { it.range.contains(bpm) },
                        hrvEvaluation = evaluationInfoRepository.hrvInfo!!.levels.firstOrNull { it.range.contains(hrv) },
                        stressEvaluation = evaluationInfoRepository.stressInfo!!.levels.firstOrNull { it.range.contains(stress) }
                    )
                }
            }
            // State is updated back on Main, with both filter fields set to the same span so no
            // pending choice differs from the applied one.
            withContext(Dispatchers.Main) {
                setState {
                    copy(
                        loading = false,
                        measurements = converted,
                        dateFilterType = dateFilterType,
                        newDateFilterType = dateFilterType
                    )
                }
            }
        }
    }

    override fun handleEvent(event: ScreenAction) {
        when (event) {
            is BackClickEvent -> emitEffect { NavigateBack }
            is HistoryItemClickEvent -> @Suppress("UNCHECKED_CAST") emitEffect(ActionLambda(event, 0) as () -> ScreenState)
            is FilterButtonClickEvent -> setState(StateReducer(3) as MeasurementsState.() -> MeasurementsState)
            is SaveFilterEvent -> {
                // The pending choice comes from FilterItemClickEvent or CustomDateChangedEvent and
                // is only applied here.
                val newDateFilterType = state.value.newDateFilterType
                val analyticName: String = newDateFilterType.analyticName
                analytic.trackEvent(
                    SurveyEvent(
                        "measurement_history_filtered",
                        mapOf("period" to analyticName)
                    )
                )
                // The lower bound moves back to the start of the first chosen day, so any
                // measurement from that day passes.
                val startTime: Long = newDateFilterType.startTime.startOfDayKeepingSeconds()
                // Upper bound: one second before the day that follows the end date
                val endTime: Long =
                    newDateFilterType.endTime.nextDayStart().startOfDayKeepingSeconds() - 1000
                // Filtering works on the full raw list each time, so a narrower filter never
                // limits a later, wider one.
                val data: List<MeasureData> = measures
                    .filter { it.timestamp in startTime..endTime }
                // Same conversion as in init, run on the filtered subset.
                val converted: List<MeasureUiModel> = data.map { measure: MeasureData ->
                    with(measure) {
                        MeasureUiModel(
                            hrv = hrv,
                            stress = stress,
                            bpm = bpm,
                            bpms = bpms,
                            timestamp = timestamp,
                            bpmEvaluation = evaluationInfoRepository.heartRateInfo!!.levels.firstOrNull { it.range.contains(bpm) },
                            hrvEvaluation = evaluationInfoRepository.hrvInfo!!.levels.firstOrNull { it.range.contains(hrv) },
                            stressEvaluation = evaluationInfoRepository.stressInfo!!.levels.firstOrNull { it.range.contains(stress) }
                        )
                    }
                }
                // Clears the showDateFilter flag set by FilterButtonClickEvent.
                setState {
                    // The applied filter is read from the state being reduced, so it matches
                    // whatever pending choice that state holds.
                    copy(
                        showDateFilter = false,
                        measurements = converted,
                        dateFilterType = this.newDateFilterType
                    )
                }
            }

            is CloseDialogEvent -> {
                // Drops the pending choice by resetting newDateFilterType to the filter last applied.
                setState {
                    // showDateFilter is left as it is; only the custom picker closes.
                    copy(
                        showCustomDateRangePicker = false,
                        newDateFilterType = dateFilterType
                    )
                }
            }

            is FilterItemClickEvent -> setState {
                // Only the pending filter changes; the applied filter and the shown list stay
                // until SaveFilterEvent.
                copy(
                    newDateFilterType = event.filter,
                    showCustomDateRangePicker = false
                )
            }

            is SelectCustomDate -> setState(StateReducer(5) as MeasurementsState.() -> MeasurementsState)
            is CustomDateChangedEvent -> setState {
                // Works like a filter item click, for a range picked in the custom picker, and
                // closes that picker.
                copy(
                    newDateFilterType = event.filter,
                    showCustomDateRangePicker = false
                )
            }
        }
    }
}
