/*
 * Drives the measurement result screen. Construction reads the measured rates and entry source
 * from SavedStateHandle and starts three concurrent IO coroutines: one sets the premium and
 * history flags and then runs the result computation, one runs ObserveStateSuspend, and one
 * navigates onward whenever the rewarded flag turns true. UI events reach handleEvent, which
 * either changes MeasureResultState through setState or emits a ScreenEvent effect; navigateNext
 * chooses the destination from entryPoint.
 */
package app.velvitor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.UserPropertiesTracker
import app.data.EvaluationInfoFactory
import app.data.MeasurementRepository
import app.data.PlacementState
import app.data.PurchaseManager
import app.data.UserRepository
import app.heartrate2.Logger2
import achievements.AchievementUpdater
import app.mvi.BaseViewModel
import app.mvi.Listener
import app.heartrate2.MeasureSource
import com.quarefen.heartratemonitor.data.model.MeasureData
import com.quarefen.heartratemonitor.data.model.PaywallPlacement
import com.quarefen.heartratemonitor.data.remoteconfig.RemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

@Suppress("UNCHECKED_CAST")
internal class VelviTorViewModel(
    val billingRepository: PurchaseManager,
    val userRepository: UserRepository,
    val measureRepository: MeasurementRepository,
    val sessionRepository: PlacementState,
    val analytics: UserPropertiesTracker,
    val remoteConfig: RemoteConfig,
    val evaluationInfoRepository: EvaluationInfoFactory,
    val achievementsHelper: AchievementUpdater,
    savedState: SavedStateHandle,
) : BaseViewModel<DialogEvent, MeasureResultState, Listener>() {

    /**
     * Per-beat rates decoded from saved state; they are saved as bpms with each measurement.
     */
    val rates: List<Int>

    /**
     * Where the measurement was started; it decides back navigation, the target of navigateNext
     * and the fromHistory flag.
     */
    val entryPoint: MeasureSource

    init {
        // A missing "rates" falls back to "[]", so the list decodes as empty. A missing "from"
        // becomes 0 and is passed to MeasureSource.fromValue.
        val rateString = savedState.get<String>("rates") ?: "[]"
        val from = savedState.get<Int>("from") ?: 0
        entryPoint = MeasureSource.fromValue(from)
        // Example: a stored "[72,75,80]" becomes listOf(72, 75, 80); text that is not a JSON int
        // array makes decodeFromString throw, so construction fails.
        rates = Json.decodeFromString<List<Int>>(rateString)
        Logger2.d("entryPoint=$entryPoint")

        // The three launches are independent, so no order among them is guaranteed.
        viewModelScope.launch(Dispatchers.IO) {
            computeVelviTor()
        }
        viewModelScope.launch(Dispatchers.IO) { ObserveStateSuspend(this@VelviTorViewModel)() }
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest cancels the previous block when a new value arrives. Resetting to
            // false after navigating keeps the stored true from triggering navigateNext again.
            sessionRepository.observeIsRewarded().collectLatest {
                if (it) {
                    navigateNext()
                    sessionRepository.setIsRewarded(false)
                }
            }
        }
    }

    override fun handleEvent(event: DialogEvent) {
        when (event) {
            is OnBackClick -> {
                // When entryPoint.isOnboarding() is true, back sends OpenMain(true); every other
                // entry point sends ReadIntFlowAction.
                if (entryPoint.isOnboarding()) {
                    sendScreenEvent(OpenMain(true))
                } else {
                    sendScreenEvent(ReadIntFlowAction)
                }
            }

            is CalendarUiModel -> {
                // Calendar and info events both open the same page, OpenInfo(1).
                sendScreenEvent(OpenInfo(1))
            }

            is OnInfoClick -> {
                sendScreenEvent(OpenInfo(1))
            }

            is OnMeasureAgainClick -> viewModelScope.launch(block = MeasureAgainHandler(this, null) as suspend CoroutineScope.() -> Unit)

            is OnShareClick -> {
                if (!state.value.isPremium) {
                    // The paywall placement is recorded before OpenPaywall is sent. Premium users get no
                    // effect from this event.
                    sessionRepository.setPaywallPlacement(PaywallPlacement.MeasureResult)
                    sendScreenEvent(OpenPaywall)
                }
            }

            is OnSaveClick -> {
                // Doubles are truncated by toInt, so an hrvRate of 42.9 is saved as 42; timestamp
                // is the save time in epoch milliseconds.
                val measurement = MeasureData(
                    hrv = state.value.hrvRate.toInt(),
                    stress = state.value.stress.toInt(),
                    timestamp = System.currentTimeMillis(),
                    bpm = state.value.heartRate.toInt(),
                    bpms = rates,
                )
                // The user is read again after saving, and its properties are handed to analytics
                // on the main thread.
                viewModelScope.launch(Dispatchers.IO) {
                    SaveMeasurementSuspend(this@VelviTorViewModel, measurement)()
                    val user = userRepository.getUser()
                    withContext(Dispatchers.Main) {
                        analytics.setUserProperties(user)
                    }
                }
            }

            is OnRateDialogClose -> setState {
                copy(showRateDialog = false)
            }

            is OnCloseAchievement -> {
                Logger2.d("close achievement: ${event.achievement}")
                // A mutable copy is edited, so the list held in the current state is left as it
                // is; remove drops only the first element equal to the closed achievement, and
                // nothing if none matches.
                val updated = state.value.newAchievements.toMutableList()
                updated.remove(event.achievement)
                viewModelScope.launch(block = ClearListAction(this@VelviTorViewModel, updated, null) as suspend CoroutineScope.() -> Unit)
            }

        }
    }

    /**
     * Starting state before any computation: zero values, no levels, no achievements, and showInfo
     * at its default of false.
     */
    override fun createInitialState(): MeasureResultState {
        return MeasureResultState(
            loading = false,
            isPremium = false,
            fromHistory = false,
            heartRate = 0.0,
            stress = 0.0,
            hrvRate = 0.0,
            heartRateLevel = null,
            hrvLevel = null,
            stressLevel = null,
            showRateDialog = false,
            lastAchievement = null,
            newAchievements = listOf()
        )
    }

    private suspend fun updateEntryState() {
        val isPremium = billingRepository.hasPurchases()
        // fromHistory is true only for the HISTORY_LIST entry point.
        val fromHistory = entryPoint == MeasureSource.HISTORY_LIST
        setState {
            copy(
                isPremium = isPremium,
                fromHistory = fromHistory
            )
        }
    }

    private suspend fun computeVelviTor() {
        // Flags are set first, so the log below reads the updated isPremium.
        updateEntryState()
        Logger2.d("isPremium: ${state.value.isPremium}= entryPoint=$entryPoint")
        ComputeVelviTorSuspend(this)()
    }

    private suspend fun computeVelviTorResult() {
        Logger2.d("User is premium: ${state.value.isPremium}")
        // Runs on the caller's dispatcher, which is IO when reached from navigateNext;
        // ShowRequestAction then gets the result on Main.
        val info = ComputeVelviTorResultSuspend(measureRepository, userRepository)()
        withContext(Dispatchers.Main, ShowRequestAction(this, info, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Wraps the event in the lambda that emitEffect expects.
     */
    private fun sendScreenEvent(event: ScreenEvent) = emitEffect { event }

    // Chooses the next screen depending on where the measurement was started from.
    fun navigateNext() {

        val entryPoint = entryPoint
        // Example: HISTORY_LIST sends ReadIntFlowAction, HEART_AGE recomputes the result, and any
        // other non-onboarding source sends OpenMain(false).
        Logger2.d("navigateNext: $entryPoint")
        // isOnboarding() is checked first, so the HEART_AGE branch runs only for entry points where
        // it returns false.
        if (entryPoint.isOnboarding()) {
            sendScreenEvent(OpenMain(true))
        } else if (entryPoint == MeasureSource.HEART_AGE) {
            // computeVelviTorResult reads repositories, so it runs on IO.
            viewModelScope.launch(Dispatchers.IO) {
                computeVelviTorResult()
            }
        } else if (entryPoint == MeasureSource.HISTORY_LIST) {
            sendScreenEvent(ReadIntFlowAction)
        } else
            sendScreenEvent(OpenMain(false))
    }
}
