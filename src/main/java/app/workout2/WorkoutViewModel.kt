/*
 * Drives the workout screen. On creation it marks state loading and starts two IO coroutines: one
 * selects the workout once, the other reselects it on each distinct purchase emission. Clicks are
 * checked against the connectivity flag in state, which OnConnectivityChange updates; offline
 * clicks become an error effect instead of navigation.
 */
package app.workout2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.UserPropertiesTracker
import app.data.PlacementState
import app.data.PurchaseManager
import app.data.UserRepository
import app.mvi.BaseViewModel
import app.ui.home.WorkoutScreenFactory
import app.ui6.EmptyText
import com.quarefen.heartratemonitor.data.remoteconfig.RemoteConfig
import com.quarefen.heartratemonitor.data.model.ErrorData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WorkoutViewModel(
    val billingRepository: PurchaseManager,
    val remoteConfig: RemoteConfig,
    val analytic: UserPropertiesTracker,
    val userRepository: UserRepository,
    val sessionRepository: PlacementState,
    savedState: SavedStateHandle
) : BaseViewModel<ConnectivityEvent, WorkoutScreenState, WorkoutEvent>() {

    /**
     * A missing workoutId falls back to 0, which matches only a config workout whose id is 0.
     */
    val workoutId: Int = savedState.get<Int>("workoutId") ?: 0

    init {
        setState { copy(loading = true) }
        viewModelScope.launch(Dispatchers.IO) {
            WorkoutSelectCoroutine(this@WorkoutViewModel).run()
        }
        viewModelScope.launch(Dispatchers.IO) {
            UserStateCollectorCoroutine(this@WorkoutViewModel).run()
        }
    }

    /**
     * Starts connected and not loading, so clicks work before any connectivity report; init flips
     * loading to true right away.
     */
    public override fun createInitialState(): WorkoutScreenState = WorkoutScreenState(loading = false, isConnected = true, title = EmptyText, workout = null)

    override fun handleEvent(event: ConnectivityEvent) {
        when (event) {
            is PaywallEvent -> emitEffect { WorkoutClose }
            is OnExerciseClick -> {
                val workoutExercise = event.exercise
                val currentState = state.value
                if (!currentState.isConnected) {
                    emitEffect { ErrorEvent(ErrorData.noInternetError()) }
                } else {
                    // Exercise selection is launched on IO, and ExerciseSelectCoroutine switches
                    // back to Main.
                    viewModelScope.launch(Dispatchers.IO) {
                        ExerciseSelectCoroutine(this@WorkoutViewModel, workoutExercise).run()
                    }
                }
            }
            is StartWorkoutButtonClick -> {
                if (!state.value.isConnected) {
                    emitEffect { ErrorEvent(ErrorData.noInternetError()) }
                } else {
                    // With no workout loaded yet, the click is ignored without any effect.
                    state.value.workout?.let { currentWorkout ->
                        @Suppress("UNCHECKED_CAST")
                        emitEffect(WorkoutScreenFactory(currentWorkout, 1) as () -> WorkoutEvent)
                    }
                }
            }
            is OnConnectivityChange -> {
                setState { copy(isConnected = event.isConnected) }
            }
        }
    }
}
