/*
 * Holds the today screen's state and turns its events into state changes or one-shot effects. On
 * construction it starts coroutines that load the user and today's actions, the day's insights and
 * the suggested workout, and that keep watching data and user changes. Day navigation moves the
 * selected day in whole days, from the install day up to now. Today's actions are also kept in a
 * map keyed by the day's start in seconds, which saveAction extends and loadHydrationMap reads.
 */
package app.dailycontent

import android.text.format.DateUtils
import androidx.lifecycle.viewModelScope
import app.analytics.UserPropertiesTracker
import app.data.ActionDayRepository
import app.data.InsightsRepository
import app.data.MeasurementRepository
import app.data.PlacementState
import app.data.PurchaseManager
import app.data.UserRepository
import app.data.WeightRepository
import app.data.WorkoutRepository
import app.mvi.BaseViewModel
import app.session.PreferencesRepository
import com.quarefen.heartratemonitor.data.model.daily_activities.ActionDayModel
import com.quarefen.heartratemonitor.data.model.User
import com.quarefen.heartratemonitor.data.model.Weight
import com.quarefen.heartratemonitor.data.remoteconfig.RemoteConfig
import common.startOfDay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The today screen: the day's insights, the suggested workout, the user and the calendar day. */
class DailyViewModel(
    val analytics: UserPropertiesTracker,
    val preferences: PreferencesRepository,
    val sessionRepository: PlacementState,
    val remoteConfig: RemoteConfig,
    val insightsRepository: InsightsRepository,
    val purchaseManager: PurchaseManager,
    val installDateTracker: InstallDateTracker,
    val workoutRepository: WorkoutRepository,
    val actionRepository: ActionDayRepository,
    val measureRepository: MeasurementRepository,
    val userRepository: UserRepository,
    val weightRepository: WeightRepository,
) : BaseViewModel<DailyBaseAction, State, DailyActionBase>() {

    /**
     * Exposes the base class's effectFlow under a navigation name; it is the same flow.
     */
    val navigationEvents = effectFlow

    /**
     * Each load runs in its own coroutine, so the loads finish in no fixed order. Only within the
     * first coroutine are the actions set before the insights load. All of these coroutines end
     * with viewModelScope.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            updateActions(userRepository.getUser())
            loadDailyInsights(this@DailyViewModel, remoteConfig.insightsConfig.dailyInsightsCount > 0)
        }
        viewModelScope.launch(Dispatchers.IO) { loadSuggestedWorkout(this@DailyViewModel) }
        viewModelScope.launch { observeDataChanges(this@DailyViewModel) }
        viewModelScope.launch { observeChanges(this@DailyViewModel) }
        viewModelScope.launch(Dispatchers.IO) { delayedSelection(this@DailyViewModel) }
        // Null emissions are ignored, and each non-null user is pushed into the state.
        viewModelScope.launch { userRepository.observeUser().collect { user -> if (user != null) UserChangeCoroutine(this@DailyViewModel, user).run() } }
    }

    /**
     * The screen starts loading, with no user, actions or insights. The calendar sits on today's
     * start with its picker closed and no days.
     */
    override fun createInitialState() = State(
        loading = true,
        isPremium = false,
        showWeightChooser = false,
        error = null,
        showDailyInsights = false,
        dailyInsights = emptyList(),
        currentActions = emptyList(),
        allActions = emptyMap(),
        calendarUiModel = CalendarUiModel(startOfDay(System.currentTimeMillis()), false),
        workout = null,
        user = null,
    )

    /**
     * A locked insight opens the paywall instead of the insight. A workout click emits an effect
     * only once a workout has loaded. Actions that match no branch do nothing.
     */
    override fun handleEvent(event: DailyBaseAction) {
        when (event) {
            is OnInsightClick -> if (event.insight.locked) emitEffect { ShowPaywallAction }
                else emitEffect(@Suppress("UNCHECKED_CAST") (InsightProvider(event.insight, 0) as () -> DailyActionBase))
            is OnDailyBackClick -> emitEffect { CloseAction }
            is OnActionClick -> when (val action = event.action) {
                is MeasuringAction -> emitEffect { StartMeasuringAction }
                is LogLiquidAction -> emitEffect { OpenHydrationAction }
                is WorkoutAction -> state.value.workout?.let { workout -> emitEffect { StartWorkoutAction(workout.id) } }
                is WeightAction -> setState { copy(showWeightChooser = true) }
                else -> Unit
            }
            is OnTodayClick -> selectDay(startOfDay(System.currentTimeMillis()))
            is OnPreviousDayClick -> shiftDay(-DateUtils.DAY_IN_MILLIS)
            is OnNextDayClick -> shiftDay(DateUtils.DAY_IN_MILLIS)
            is OnCalendarClick -> setState { copy(calendarUiModel = calendarUiModel?.copy(isDatePickerShown = true)) }
            is OnWeightChooserClose -> setState { copy(showWeightChooser = false) }
            is WeightSelected -> saveWeight(event.weight, true)
            is OnCalendarDismiss -> setState { copy(calendarUiModel = calendarUiModel?.copy(isDatePickerShown = false)) }
        }
    }

    /**
     * Steps from the selected day, or from now when there is no calendar model, then snaps to the
     * day's start. For example, a selected start of 86,400,000 ms minus one day gives 0.
     */
    private fun shiftDay(by: Long) = selectDay(startOfDay((state.value.calendarUiModel?.selectedDate ?: System.currentTimeMillis()) + by))

    /** Days before the install or after today are not shown. */
    private fun selectDay(day: Long) {
        // The allowed range runs from the install day's start up to now. Today's start is never
        // later than now, so it passes. Tomorrow's start always lies after now, so it is rejected.
        if (day < startOfDay(installDateTracker.installDate) || day > System.currentTimeMillis()) return
        // A fresh model also closes the date picker and resets the calendar days to the empty
        // default.
        setState { copy(calendarUiModel = CalendarUiModel(day, false)) }
    }

    /** Shows [user] and today's actions built for them, the measuring one done when a measurement was taken today. */
    suspend fun updateActions(user: User?) {
        val today = startOfDay(System.currentTimeMillis())
        // The day counts as measured when any stored measurement is at or after today's start.
        val measuredToday = measureRepository.loadMeasurements().any { it.timestamp >= today }
        @Suppress("UNCHECKED_CAST")
        val actions = (user?.let { DailyActionsBuilder.buildActions(it) } ?: emptyList<DailyAction>()) as List<DailyAction>
        // Only the measuring action is rebuilt. It keeps its position and carries whether a
        // measurement was taken today; other actions pass through unchanged.
        val current = actions.map { if (it is MeasuringAction) MeasuringAction(it.position, measuredToday, true) else it }
        // The state is set on the main thread. allActions is replaced by a single entry for today,
        // so a start of 86,400,000 ms is keyed as 86,400.
        withContext(Dispatchers.Main) { setState { copy(loading = false, user = user, currentActions = current, allActions = mapOf(today / 1000 to current)) } }
    }

    /** The weight the user logged today: into the user, and with [shouldSaveLocally] into storage; today's weight action is done. */
    fun saveWeight(weight: Weight, shouldSaveLocally: Boolean) {
        // Runs the save on the IO dispatcher, so the caller returns at once.
        viewModelScope.launch(Dispatchers.IO) { saveUser(shouldSaveLocally, weight) }
    }

    suspend fun saveUser(shouldSaveLocally: Boolean, weight: Weight?) = WeightSyncCoroutine(this, weight!!, shouldSaveLocally).run()

    /** Stores a changed action of today, keyed by the day's start in seconds, and shows today's [actions]. */
    fun saveAction(action: ActionDayModel.Action, actions: List<DailyAction>, isChecked: Boolean) {
        // The published map copies allActions with today's entry replaced by actions, so other
        // days keep their entries.
        val today = startOfDay(System.currentTimeMillis())
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = PublishActionsCoroutine(this, ArrayList(actions), LinkedHashMap(state.value.allActions + (today / 1000 to actions)), null) as suspend CoroutineScope.() -> Unit)
        // The storage write runs on IO, separately from the publish above, so neither waits for
        // the other.
        viewModelScope.launch(Dispatchers.IO) { updateAction(this@DailyViewModel, action, isChecked) }
    }

    /**
     * Only the premium flag changes.
     */
    fun onPremiumChanged(isPremium: Boolean) = setState { copy(isPremium = isPremium) }

    /** Sets the state through a reducer written over the state as Any. */
    @Suppress("UNCHECKED_CAST")
    fun updateState(reducer: (Any) -> Any?) = setState(reducer as State.() -> State)

    /** Today's actions by the day's start in seconds: the ones shown, or those built for [user] when none are. */
    @Suppress("UNCHECKED_CAST")
    fun loadHydrationMap(user: User): Map<Long, List<DailyAction>> {
        // Uses the same seconds key as updateActions.
        val today = startOfDay(System.currentTimeMillis()) / 1000
        // When today has nothing shown, it falls back to freshly built actions without storing
        // them in the state.
        return mapOf(today to (state.value.allActions[today] ?: DailyActionsBuilder.buildActions(user) as List<DailyAction>))
    }
}
