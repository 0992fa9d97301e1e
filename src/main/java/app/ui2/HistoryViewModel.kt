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

internal class HistoryViewModel(
    private val measureRepository: MeasurementRepository,
    private val analytic: UserPropertiesTracker,
    private val evaluationInfoRepository: EvaluationInfoFactory
) :
    BaseViewModel<ScreenAction, MeasurementsState, HistoryEffect>() {

    override fun createInitialState(): MeasurementsState {
        return MeasurementsState(
            isSelected = false,
            isCustomFilterSelected = false,
            isLoading = false,
            measurementList = emptyList(),
            allMeasurements = emptyList(),
            appliedFilter = DateFilterType.Today,
            newFilter = DateFilterType.Today
        )
    }

    private val measures = mutableListOf<MeasureData>()

    init {
        analytic.trackEvent(SurveyEvent("measurement_history_opened"))
        setState { copy(isLoading = true) }
        // Loading and mapping run off the main thread; the state is written back on Main below.
        viewModelScope.launch(Dispatchers.IO) {
            val data: List<MeasureData> = measureRepository
                .loadMeasurements()
                .sortedWith(MeasureTimestampComparator())
            // Keeps the raw list so every later filter re-derives from the full history without
            // reloading.
            measures.addAll(data)
            // The first filter spans the earliest to the latest measurement, so the whole history
            // shows under a Custom range.
            val startTime: Long = data.minOf { it.timestamp }
            val endTime: Long = data.maxOf { it.timestamp }
            val dateFilterType = DateFilterType.Custom(startTime, endTime)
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
            withContext(Dispatchers.Main) {
                setState {
                    copy(
                        isLoading = false,
                        measurementList = converted,
                        appliedFilter = dateFilterType,
                        newFilter = dateFilterType
                    )
                }
            }
        }
    }

    override fun handleEvent(event: ScreenAction) {
        when (event) {
            is BackClickEvent -> emitEffect { EffectOpenMainMenu }
            is HistoryItemClickEvent -> emitEffect { EffectOpenMeasureDetails(event) }
            is FilterButtonClickEvent -> setState { copy(isSelected = true) }
            is SaveFilterEvent -> {
                // Read once so the analytics period and the time range come from the same filter.
                val newFilter = state.value.newFilter
                val analyticName: String = newFilter.analyticName
                analytic.trackEvent(
                    event = SurveyEvent(
                        "measurement_history_filtered",
                        mapOf("period" to analyticName)
                    )
                )
                val startTime: Long = newFilter.startTime.startOfDayKeepingSeconds()
                // Upper bound: one second before the day that follows the end date
                val endTime: Long =
                    newFilter.endTime.nextDayStart().startOfDayKeepingSeconds() - 1000
                val data: List<MeasureData> = measures
                    .filter { it.timestamp in startTime..endTime }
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
                // Clears the isSelected flag set by FilterButtonClickEvent.
                setState {
                    copy(
                        isSelected = false,
                        measurementList = converted,
                        appliedFilter = this.newFilter
                    )
                }
            }

            is CloseDialogEvent -> {
                // Drops the pending choice by resetting newFilter to the filter last applied.
                setState {
                    copy(
                        isCustomFilterSelected = false,
                        newFilter = appliedFilter
                    )
                }
            }

            is FilterItemClickEvent -> setState {
                // Picking a preset leaves custom-date mode; nothing applies until SaveFilterEvent.
                copy(
                    newFilter = event.filter,
                    isCustomFilterSelected = false
                )
            }

            is SelectCustomDate -> setState { copy(isCustomFilterSelected = true) }
            is CustomDateChangedEvent -> setState {
                copy(
                    newFilter = event.filter,
                    isCustomFilterSelected = false
                )
            }
        }
    }
}
