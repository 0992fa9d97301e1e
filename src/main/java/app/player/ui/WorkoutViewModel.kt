/*
 * Workout player view model. On creation it reads workoutId and exerciseId from saved state and
 * starts WorkoutStarter on IO. After that, handleEvent turns each PlayerEvent into a copied
 * PlayerState or a one-off ConnectivityEffect. Previous and next navigation walk workout.exercises
 * around currentExercise and keep nextExercise as the item after it; while offline these requests
 * only emit snackbar effects. A finished video launches AutoAdvanceCoroutine, which reads and
 * updates this same state from its own coroutine.
 */
package app.player.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.UserPropertiesTracker
import app.data.PurchaseManager
import app.heartrate2.Logger2
import app.mvi.BaseViewModel
import app.mvi.Listener
import com.quarefen.heartratemonitor.data.remoteconfig.RemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WorkoutViewModel(
    private val billingRepository: PurchaseManager,
    private val remoteConfig: RemoteConfig,
    private val analytic: UserPropertiesTracker,
    savedState: SavedStateHandle
) : BaseViewModel<PlayerEvent, PlayerState, Listener>() {

    /**
     * A missing key falls back to 0, and exerciseId does the same.
     */
    val workoutId: Int = savedState["workoutId"] ?: 0
    val exerciseId: Int = savedState["exerciseId"] ?: 0


    init {
        setState(StopLoading())
        // Launched in viewModelScope, so the start-up work is cancelled when the view model is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            WorkoutStarter(this@WorkoutViewModel, remoteConfig, analytic, billingRepository).start()
        }
    }

    override fun createInitialState(): PlayerState {
        // Connectivity is assumed until an OnConnectivityChange event says otherwise.
        return PlayerState(
            loading = false,
            isConnected = true,
            showEndWorkout = false,
            showNextUp = false,
            outsideVideoPlaying = true,
            workoutLoading = true,
            workout = null,
            currentExercise = null,
            nextExercise = null,
            playingIndex = 0,
            isFullscreen = false
        )
    }

    override fun handleEvent(event: PlayerEvent) {
        when (event) {
            is Error -> {
                Logger2.l()
                // Only offline errors produce an effect; online errors change nothing here.
                if (!state.value.isConnected)
                    emitEffect { ConnectivityEffect.SendToLobbyWithSnackbar("") }
            }

            is PausedEvent -> {
                // This sets rather than toggles the flag, so a repeated pause event keeps
                // playback paused.
                setState { copy(outsideVideoPlaying = false) }
            }

            is ExercisePlayingEvent -> setState { copy(outsideVideoPlaying = true) }
            is PreviousEvent -> {
                if (!state.value.isConnected) {
                    emitEffect { ConnectivityEffect.ShowPrevSnackbar }
                } else {
                    val exercises = state.value.workout?.exercises
                    val currentExercise = state.value.currentExercise
                    // The first exercise (by id) has nothing before it, so PlayExercise is emitted
                    // and state is left unchanged.
                    if (currentExercise?.id == exercises?.firstOrNull()?.id)
                        emitEffect { ConnectivityEffect.PlayExercise }
                    else {
                        // Holds the current exercise's index, or -1 if not found; with [A, B, C]
                        // and current C it is 2, giving B.
                        val nextExerciseIndex = exercises?.indexOf(currentExercise) ?: -1
                        val nextExercise = exercises?.getOrNull(nextExerciseIndex - 1)

                        // The old current becomes nextExercise, so the pair stays adjacent:
                        // current B, next C.
                        setState { copy(currentExercise = nextExercise, nextExercise = currentExercise)}
                    }         }
            }
            is NextEvent -> {
                if (!state.value.isConnected) {
                    emitEffect { ConnectivityEffect.ShowNextSnackbar }
                } else {
                    val exercises = state.value.workout?.exercises
                    val currentExercise = state.value.currentExercise
                    // A manual next on the last exercise emits an effect, whereas
                    // AutoAdvanceCoroutine sets showEndWorkout in state.
                    if (currentExercise?.id == exercises?.lastOrNull()?.id)
                        emitEffect { ConnectivityEffect.ShowEndWorkout }
                    else {
                        val nextExerciseIndex = exercises?.indexOf(currentExercise) ?: -1
                        // getOrNull keeps the ends in range: with [A, B, C] and current B, next is
                        // C and next-next is null.
                        val nextExercise = exercises?.getOrNull(nextExerciseIndex + 1)
                        val nextNextExercise = exercises?.getOrNull(nextExerciseIndex + 2)

                        setState { copy(currentExercise = nextExercise, nextExercise = nextNextExercise) }
                    }
                }
            }
            is Ended -> {
                Logger2.l()
                if (!state.value.isConnected) {
                    emitEffect { ConnectivityEffect.ShowFloatingButtonSnackbar }
                } else {
                    // Each Ended launches its own auto-advance run.
                    viewModelScope.launch(Dispatchers.IO) {
                        AutoAdvanceCoroutine(this@WorkoutViewModel).run()
                    }
                }
            }
            is ReplayEvent -> {
                setState(ResetOutsideVideoPlaying())

                emitEffect { ConnectivityEffect.PlayExercise }
            }
            is OnConnectivityChange -> setState { copy(isConnected = event.isConnected) }
            is OnExerciseClick -> {}
            is Ready -> {
                // Each Ready bumps playingIndex by one and marks the video as playing.
                setState { copy(playingIndex = playingIndex + 1, outsideVideoPlaying = true) }
            }
            is ShowPopup -> setState { copy(showEndWorkout = true) }
            is ClosePopup -> setState(ClosePopupState())
            is EndWorkout -> viewModelScope.launch(block = NavigateLambda(this, null) as suspend CoroutineScope.() -> Unit)
            is ChangeOrientation -> {
                setState { copy(isFullscreen = event.isFullscreen) }
            }
        }
    }
}
