/*
 * Drives the weight history screen. On creation it logs a screen-open event and loads data on IO,
 * then it handles UI events by updating state or emitting a close effect. Filter picks only change
 * newDateFilterType. OnApplyFilters copies that value to dateFilterType, keeps the entries of
 * allHydrationList that fall within the filter's day bounds, and hides the filter.
 */
package app.weighthistory

import androidx.lifecycle.viewModelScope

import app.analytics.AnalyticsEvents
import app.analytics.SurveyEvent
import app.analytics.UserPropertiesTracker

import app.data.UserRepository
import app.data.WeightRepository

import app.util.nextDayStart
import app.util.startOfDayKeepingSeconds

import app.mvi.BaseViewModel
import app.mvi.Listener
import app.mvi.UiEvent

import com.quarefen.heartratemonitor.data.model.DateFilterType
import com.quarefen.heartratemonitor.data.model.User

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WeightHistoryViewModel(
    private val analytic: UserPropertiesTracker,
    val userRepository: UserRepository,
    val weightRepository: WeightRepository,
) : BaseViewModel<UiEvent, WeightHistoryState, Listener>() {

    init {
        analytic.trackEvent(AnalyticsEvents.SCREEN_OPENED)

        // Loading runs on IO, and the job switches to Main itself before it touches state.
        viewModelScope.launch(Dispatchers.IO) {
            LoadWeightHistoryJob(this@WeightHistoryViewModel)()
        }
    }

    override fun handleEvent(event: UiEvent) {
        // Every incoming UiEvent is cast to PaywallEvent, so an event of any other type throws
        // ClassCastException here.
        when (val paywallEvent = event as PaywallEvent) {
            is OnResetClick -> emitEffect { WeightHistoryClose }
            is OnShowDateFilter -> setState { copy(showDateFilter = true) }
            is OnHideDateFilter -> setState { copy(showDateFilter = false) }
            is OnApplyFilters -> {
                // This reads the pending filter chosen through OnFilterItemClick or
                // SelectCustomDate, not the filter currently applied.
                val newDateFilterType = state.value.newDateFilterType
                analytic.trackEvent(
                    SurveyEvent(
                        "weight_history_filtered",
                        mapOf(
                            "period" to newDateFilterType.analyticName,
                        )
                    )
                )
                val startTime = newDateFilterType.startTime.startOfDayKeepingSeconds()
                // 1000 is subtracted from the day-start value of the day after endTime, so the
                // inclusive range stops before that next day begins.
                val endTime = newDateFilterType.endTime.nextDayStart()
                    .startOfDayKeepingSeconds() - 1000
                val updatedList =
                    state.value.allHydrationList.filter { it.timestamp in startTime..endTime }
                // Only currentHydrationList is replaced. allHydrationList stays whole, so a later,
                // wider filter can bring entries back.
                setState { copy(currentHydrationList = updatedList, dateFilterType = newDateFilterType, showDateFilter = false) }
            }

            is OnHideCustomDateRangePicker -> setState { copy(showCustomDateRangePicker = false) }
            is OnFilterItemClick -> setState { copy(newDateFilterType = paywallEvent.filter) }
            is SelectCustomDate -> setState { copy(newDateFilterType = DateFilterType.Custom(paywallEvent.range.first, paywallEvent.range.last)) }
        }
    }

    /**
     * The lists start empty until LoadWeightHistoryJob fills them, and both the applied and the
     * pending filter start as Month.
     */
    override fun createInitialState(): WeightHistoryState {
        return WeightHistoryState(
            loading = false,
            isPremium = false,
            user = User(),
            allHydrationList = emptyList(),
            currentHydrationList = emptyList(),
            showDateFilter = false,
            showCustomDateRangePicker = false,
            dateFilterType = DateFilterType.Month,
            newDateFilterType = DateFilterType.Month,
            filters = emptyList()
        )
    }
}
