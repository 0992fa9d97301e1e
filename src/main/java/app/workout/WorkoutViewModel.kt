/*
 * Drives the screen for an opened workout. On creation it finds the workout in the remote config
 * by the saved-state id, updates achievements, and records completion count and analytics on IO.
 * It then runs WorkoutsLoader and OpenWorkoutCoroutine on Main. After that, user events save the
 * workout as finished, remove new achievements one at a time, or set a reaction. The home effect
 * is emitted only once no new achievements remain. All state changes go through setState.
 */
package app.workout

import achievements.AchievementItemModel
import achievements.AchievementUpdater
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.InfoRow
import app.analytics.SurveyEvent
import app.analytics.UserPropertiesTracker
import app.mvi.BaseViewModel
import app.mvi.Listener
import app.mvi.UiEvent
import app.session.IncrementWorkoutFinishedCountAction
import app.session.PreferencesRepository
import app.ui6.EmptyText
import app.data.PurchaseManager
import app.data.WorkoutRepository
import app.workout.ui.WorkoutUiModelMapper
import com.quarefen.heartratemonitor.data.remoteconfig.RemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WorkoutViewModel(
    private val billingRepository: PurchaseManager,
    private val remoteConfig: RemoteConfig,
    private val analytic: UserPropertiesTracker,
    private val workoutRepository: WorkoutRepository,
    private val preferences: PreferencesRepository,
    private val achievementsHelper: AchievementUpdater,
    savedState: SavedStateHandle,

    ) : BaseViewModel<UiEvent, WorkoutScreenState, Listener>() {

    /**
     * A missing id falls back to 0, which then matches only a config entry whose id is 0.
     */
    private val workoutId = savedState.get<Int>("workoutId") ?: 0

    override fun createInitialState(): WorkoutScreenState =
        WorkoutScreenState(false, EmptyText, null, null, emptyList(), null)


    init {
        setState { copy(isLoading = true) }
        // The workout comes from the remote config list. If no entry matches, the state stays
        // loading and nothing is tracked.
        viewModelScope.launch(Dispatchers.IO) {
            val config = remoteConfig.workoutsConfig.workouts.firstOrNull { it.id == workoutId }
            // When no id matched, config is null, so workout is null too and the whole block below
            // is skipped.
            val workout = config?.let { WorkoutUiModelMapper.toWorkoutUiModel(it, billingRepository.hasPurchases()) }
            if (workout != null) {
                val achievements = achievementsHelper
                    .updateWorkoutAchievement(workout)

                // Completion is counted and reported when the screen loads, not on the finish
                // event, so each creation with a matching workout counts once.
                trackWorkoutCompletion(workout.title)

                // withContext suspends until each block finishes, so the achievements are handed
                // over before the workout is opened.
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.Main, WorkoutsLoader(this@WorkoutViewModel, achievements, null) as suspend CoroutineScope.() -> Any?)
                // The workout is shown, and loading ends, on Main.
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.Main, OpenWorkoutCoroutine(this@WorkoutViewModel, config!!, billingRepository.hasPurchases(), null) as suspend CoroutineScope.() -> Any?)
            }
        }
    }


    /**
     * Updates the stored number of finished workouts and reports it together with
     * the finished workout's name.
     */
    suspend fun trackWorkoutCompletion(workoutName: String) {
        // A stored count of 0 counts as never recorded, so the total is rebuilt from the finished
        // workout ids plus the current workout. For example, stored 4 reports 5, while stored 0
        // with 3 finished ids reports 4.
        val storedFinishedWorkoutsCount = preferences.getWorkoutFinishedCount().takeIf { it != 0 }
        val finishedWorkoutsCount = storedFinishedWorkoutsCount?.let { count ->
            preferences.dataStore.edit { it.IncrementWorkoutFinishedCountAction(preferences, 1) }
            count + 1
        }
            ?: workoutRepository.getFinishedWorkoutIds().let { count ->
                preferences.dataStore.edit { it.IncrementWorkoutFinishedCountAction(preferences, count.size + 1) }
                count.size + 1
            }
        // The total goes out as a user property, and the workout name goes out as a separate
        // event.
        analytic.trackProperty(InfoRow("workout completed", finishedWorkoutsCount.toString()))
        val eventData = mapOf("name" to workoutName)
        analytic.trackEvent(SurveyEvent("workout_finished", eventData))
    }

    /**
     * A plain (WorkoutScreenState) -> WorkoutScreenState and its receiver form share one runtime
     * type, so this unchecked cast succeeds and the reducer gets the current state as its
     * argument.
     */
    @Suppress("UNCHECKED_CAST")
    fun updateState(reducer: (WorkoutScreenState) -> WorkoutScreenState) = setState(reducer as WorkoutScreenState.() -> WorkoutScreenState)

    override fun handleEvent(event: UiEvent) {
        // An event that is not a Workout throws ClassCastException here; the when then checks its
        // subtypes.
        event as Workout
        when (event) {
            is OnFinishWorkout -> {
                val newAchievements = state.value.newAchievements
                // Without a loaded workout, the finish event is ignored entirely, and nothing is
                // saved or emitted.
                val workout = state.value.workout ?: return
                viewModelScope.launch(Dispatchers.IO) {
                    // The id is written in the background, and the effect below is emitted without
                    // waiting for that write.
                    workoutRepository.addFinishedWorkoutId(workout.id)
                }
                // While achievements remain, navigation waits until removeAchievement clears the
                // last one.
                if (newAchievements.isEmpty()) emitEffect { WorkoutHome }
            }

            is OnCloseAchievement -> removeAchievement(event.achievement)
            is OnReactionClick -> setState { copy(reaction = event.reaction) }
        }
    }

    private fun removeAchievement(achievement: AchievementItemModel) {
        val achievements = (state.value as WorkoutScreenState).newAchievements
        val newAchievements = achievements.toMutableList()
        // remove drops only the first equal item, so a duplicate achievement needs two close
        // events.
        newAchievements.remove(achievement)
        // The list is never null here. For example, with two achievements, closing one keeps the
        // other on screen, and closing the last one resets the list and goes home.
        if (!newAchievements.isNullOrEmpty()) {
            setState { copy(newAchievements = newAchievements) }
        } else {
            setState { copy(newAchievements = emptyList()) }
            emitEffect { WorkoutHome }
        }
    }
}
