/*
 * Tracks an opening event and starts loading the hydration history on the IO dispatcher as soon as
 * it is built. It then reduces HomeEvent values into HydrationState. Filtering takes two steps:
 * OnFilterItemClick and SelectCustomDate go through FilterUpdater and CustomRangeUpdater, and
 * OnApplyFilters reads newDateFilterType, makes it the applied dateFilterType and cuts
 * allHydrationList down to that range. Back emits HydrationHistoryClose as an effect.
 */
package app.hydrationhistory

import androidx.lifecycle.viewModelScope
import app.analytics.SurveyEvent
import app.analytics.UserPropertiesTracker
import app.data.HydrationRepository
import app.data.UserRepository
import app.home.CustomRangeUpdater
import app.home.FilterUpdater
import app.home.HomeEvent
import app.home.HydrationState
import app.home.LoadHydrationHistoryCoroutine
import app.home.OnFilterItemClick
import app.home.SelectCustomDate
import app.mvi.BaseViewModel
import app.mvi.Listener
import app.util.nextDayStart
import app.util.startOfDayKeepingSeconds
import com.quarefen.heartratemonitor.data.model.DateFilterType
import com.quarefen.heartratemonitor.data.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object OnBackClick : HomeEvent()
object OnShowDateFilter : HomeEvent()
object OnHideDateFilter : HomeEvent()
object OnApplyFilters : HomeEvent()
object OnHideCustomDateRangePicker : HomeEvent()

/**
 * The effect sent for OnBackClick.
 */
object HydrationHistoryClose : Listener

/** The hydration history: daily goal and progress, filtered by date range like the weight history. */
@Suppress("UNCHECKED_CAST")
class HydrationHistoryViewModel(
    private val analytic: UserPropertiesTracker,
    val hydrationRepository: HydrationRepository,
    val userRepository: UserRepository,
) : BaseViewModel<HomeEvent, HydrationState, Listener>() {

    /**
     * Runs on construction, so the event is tracked and the load has started before any event is
     * handled.
     */
    init {
        analytic.trackEvent(SurveyEvent("hydration_history_screen_opened"))
        // The load coroutine is given this view model itself and runs on Dispatchers.IO rather
        // than the main thread.
        viewModelScope.launch(Dispatchers.IO) { LoadHydrationHistoryCoroutine(this@HydrationHistoryViewModel).run() }
    }

    override fun handleEvent(event: HomeEvent) {
        when (event) {
            is OnBackClick -> emitEffect { HydrationHistoryClose }
            is OnShowDateFilter -> setState { copy(showDateFilter = true) }
            is OnHideDateFilter -> setState { copy(showDateFilter = false) }
            is OnApplyFilters -> {
                // The pending newDateFilterType is what gets applied; dateFilterType is only
                // overwritten below.
                val filter = state.value.newDateFilterType
                analytic.trackEvent(SurveyEvent("hydration_history_filtered", mapOf("period" to filter.analyticName)))
                val startTime = filter.startTime.startOfDayKeepingSeconds()
                // The end is the start of the day after endTime less 1000, so the inclusive range
                // stops just before that next day begins.
                val endTime = filter.endTime.nextDayStart().startOfDayKeepingSeconds() - 1000
                // One setState changes the shown list, the applied filter and the filter sheet's
                // visibility together.
                setState {
                    copy(
                        currentHydrationList = allHydrationList.filter { it.timestamp in startTime..endTime },
                        dateFilterType = filter,
                        showDateFilter = false,
                    )
                }
            }
            is OnHideCustomDateRangePicker -> setState { copy(showCustomDateRangePicker = false) }
            is OnFilterItemClick -> setState(FilterUpdater(0, event.filter) as HydrationState.() -> HydrationState)
            is SelectCustomDate -> setState(CustomRangeUpdater(0, event.range) as HydrationState.() -> HydrationState)
        }
    }

    /**
     * Starts with empty lists and Month as both the applied and the pending filter.
     */
    override fun createInitialState() = HydrationState(
        loading = false,
        isPremium = false,
        user = User(),
        currentHydrationList = emptyList(),
        allHydrationList = emptyList(),
        showDateFilter = false,
        showCustomDateRangePicker = false,
        filters = emptyList(),
        dateFilterType = DateFilterType.Month,
        newDateFilterType = DateFilterType.Month,
    )
}
