/*
 * Backs the measure tab. loadInitialState reads measurements on the IO dispatcher, attaches level
 * lookups and the heart-age result, then writes state on the main thread in two steps. handleEvent
 * turns UiActions into state changes or one-off UiEvents, and sends non-premium users to the
 * paywall after storing where it was opened from. A purchases flow, collected from init, feeds
 * premium changes back in.
 */
package app.heartrate.screen

import androidx.lifecycle.viewModelScope
import app.analytics.UserPropertiesTracker
import app.data.EvaluationInfoFactory
import app.data.InsightsRepository
import app.data.MeasurementRepository
import app.data.PlacementState
import app.data.PurchaseManager
import app.data.UserRepository
import app.heartrate2.MeasureSource
import app.measure.MeasureData2
import app.mvi.BaseViewModel
import app.session.PreferencesRepository
import app.velvitor.ComputeVelviTorResultSuspend
import app.velvitor.data.VelviTorInfo
import com.quarefen.heartratemonitor.data.model.MeasurePlacement
import com.quarefen.heartratemonitor.data.model.PaywallPlacement
import com.quarefen.heartratemonitor.data.remoteconfig.RemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The measure tab: last and recent measurements, the heart-age card, the rate sheet and the way to measuring, info and the paywall. */
@Suppress("UNCHECKED_CAST")
class VelviTorViewModel(
    val insightsRepository: InsightsRepository,
    val billingRepository: PurchaseManager,
    val measureRepository: MeasurementRepository,
    val preferences: PreferencesRepository,
    val userRepository: UserRepository,
    val analytic: UserPropertiesTracker,
    val remoteConfig: RemoteConfig,
    val sessionRepository: PlacementState,
    val evaluationInfoRepository: EvaluationInfoFactory,
) : BaseViewModel<UiAction, HomeUiState, UiEvent>() {

    /**
     * Loading starts first; distinctUntilChanged drops repeated equal purchase values, so the
     * collector only sees changes.
     */
    init {
        loadInitialState()
        viewModelScope.launch {
            billingRepository.observePurchasesWithTimeout().distinctUntilChanged().collect(ConfigCollector(this@VelviTorViewModel, 1) as FlowCollector<Boolean>)
        }
    }

    /**
     * loading true with no measurement makes the screen show neither the prompt nor level rows
     * until the load ends.
     */
    override fun createInitialState() = HomeUiState(
        loading = true,
        isPremium = false,
        showRateDialog = false,
        showDebug = false,
        dailyInsights = emptyList(),
        lastMeasureData = null,
        lastMeasurements = emptyList(),
        countMeasurementDays = 0,
        velviTorInfo = VelviTorInfo(),
    )

    /**
     * Actions not listed, such as OnStopMeasuring, do nothing here. ShowVelviTor opens the paywall
     * when the info asks for premium, and otherwise opens the heart-age details with the current
     * info.
     */
    override fun handleEvent(event: UiAction) {
        when (event) {
            is StartMeasuringEvent -> {
                // Only MAIN_GRAPH maps to the graph placement; every other source counts as the
                // main screen.
                val placement = if (event.source == MeasureSource.MAIN_GRAPH) MeasurePlacement.MainGraph else MeasurePlacement.MainScreen
                viewModelScope.launch(block = SelectPlacementCoroutine(this, placement, event.source, null) as suspend CoroutineScope.() -> Unit)
            }
            is OnHeartRateInfo -> emitEffect { OpenInfo(1) }
            is OnHrvPremiumClick -> openPremiumInfo(2, PaywallPlacement.HrvGraph)
            is OnStressPremiumClick -> openPremiumInfo(3, PaywallPlacement.StressGraph)
            is OnHistoryClick -> emitEffect { AppComponent }
            is OnPremiumClick -> openPaywall(PaywallPlacement.MeasureResult)
            is OnCloseClick -> setState { copy(showRateDialog = false) }
            is ShowVelviTor -> if (state.value.velviTorInfo.showPremium) openPaywall(PaywallPlacement.VelviTor) else emitEffect { OpenVelviTor(state.value.velviTorInfo) }
        }
    }

    /**
     * Premium users get info page id; others get the paywall tagged with placement.
     */
    private fun openPremiumInfo(id: Int, placement: PaywallPlacement) = if (state.value.isPremium) emitEffect { OpenInfo(id) } else openPaywall(placement)

    private fun openPaywall(placement: PaywallPlacement) {
        // Stored before the event goes out, so the placement is already set when the paywall
        // opens.
        sessionRepository.setPaywallPlacement(placement)
        emitEffect { PaywallEvent }
    }

    /** Reads the measurements newest first with their levels, the measuring days, the heart age and whether the rate sheet opens here. */
    fun loadInitialState() {
        viewModelScope.launch(Dispatchers.IO) {
            // Newest first: the screen's take(7) and the first() below depend on this order.
            val measurements = measureRepository.loadMeasurements().sortedByDescending { it.timestamp }.map {
                MeasureData2(
                    it.hrv.toDouble(), it.stress.toDouble(), it.bpm.toDouble(), it.bpms, it.timestamp,
                    evaluationInfoRepository.heartRateInfo?.levels?.firstOrNull { level -> it.bpm in level.range },
                    evaluationInfoRepository.hrvInfo?.levels?.firstOrNull { level -> it.hrv in level.range },
                    evaluationInfoRepository.stressInfo?.levels?.firstOrNull { level -> it.stress in level.range },
                )
            }
            // Heart age is computed only when a measurement exists; otherwise the default info is
            // used.
            val computed = if (measurements.isEmpty()) VelviTorInfo() else ComputeVelviTorResultSuspend(measureRepository, userRepository)()
            val premium = billingRepository.hasPurchases()
            val config = remoteConfig.velviTorConfig
            // Gated only for non-buyers when the config asks: no purchase with config.premium true
            // gives true, and a purchase gives false.
            val info = VelviTorInfo.create(computed, !premium && config.premium, config.enable)
            // The rate flag and day count are set first on Main; the rest follows in a second
            // state update.
            withContext(Dispatchers.Main) { setState { copy(showRateDialog = remoteConfig.customRatePopup.showMainScreen(), countMeasurementDays = computed.days) } }
            // With no measurements only premium and info are set; otherwise the newest item and
            // the full list go in too.
            val load = if (measurements.isEmpty()) SetStateCoroutine(this@VelviTorViewModel, premium, info, null)
            else LoadItemsCoroutine(this@VelviTorViewModel, measurements.first(), ArrayList(measurements), info, null)
            withContext(Dispatchers.Main, load as suspend CoroutineScope.() -> Unit)
        }
    }
}
