/*
 * MVI view model for the workouts screen. handleEvent either updates WorkoutsState or emits
 * one-shot effects: error, paywall or open workout. initWorkoutsPlacement runs once from init and
 * again on each distinct purchase emission. It sets loading and starts LoadWorkoutsCoroutine on
 * IO, which publishes the sorted list on Main.
 */
package app.ui.home

import androidx.lifecycle.viewModelScope
import app.analytics.UserPropertiesTracker
import app.data.PlacementState
import app.data.PurchaseManager
import app.mvi.BaseViewModel
import app.ui6.EmptyText
import com.quarefen.heartratemonitor.data.model.ErrorData
import com.quarefen.heartratemonitor.data.model.PaywallPlacement
import com.quarefen.heartratemonitor.data.model.WorkoutPlacement
import com.quarefen.heartratemonitor.data.remoteconfig.RemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WorkoutsViewModel(
    val billingRepository: PurchaseManager,
    val sessionRepository: PlacementState,
    val remoteConfig: RemoteConfig,
    analytic: UserPropertiesTracker
) : BaseViewModel<UiEvent, WorkoutsState, Effect>() {

    /**
     * Loading starts before the purchase collector is launched, so the collector's first emission
     * can trigger a second load.
     */
    init {
        this.initWorkoutsPlacement()
        viewModelScope.launch(Dispatchers.IO, block = WorkoutsFlowCollector(this))
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is WorkoutClickEvent -> {
                val workout = event.workout
                if (!state.value.isConnected) {
                    emitEffect { ErrorEffect(ErrorData.noInternetError()) }
                } else {
                    // The placement is set for every connected click, including locked ones that
                    // then open the paywall.
                    sessionRepository.setPaywallPlacement(PaywallPlacement.Workouts)
                    // Any purchase unlocks every workout: with locked=true and
                    // hasPurchases()=true, the result is OpenWorkoutEffect.
                    if (workout.locked && !billingRepository.hasPurchases()) {
                        emitEffect { PaywallEffect }
                    } else {
                        emitEffect { OpenWorkoutEffect(workout) }
                    }
                }
            }
            is WorkoutsEventForwarderMarker -> setState { copy(isConnected = event.isConnected) }
            is PaywallEvent -> setState { copy(showRateDialog = false) }
        }
    }

    override fun createInitialState(): WorkoutsState {
        // Starts out assuming a connection, so clicks made before any connectivity event are not
        // rejected as offline.
        return WorkoutsState(false, EmptyText, true, false, emptyList())
    }

    fun initWorkoutsPlacement() {
        sessionRepository.workoutPlacement = WorkoutPlacement.Workouts
        // The rate popup shows only when remote config enables it for this screen and no session
        // has started yet.
        val showRatingPopup = remoteConfig
            .customRatePopup
            .showWorkoutScreen() && !sessionRepository.sessionStarted
        setState { copy(loading = true, showRateDialog = showRatingPopup) }
        viewModelScope.launch(Dispatchers.IO, block = LoadWorkoutsCoroutine(this, showRatingPopup))
    }
}
