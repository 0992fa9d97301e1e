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
import com.quarefen.heartratemonitor.data.model.MeasureData
import com.quarefen.heartratemonitor.data.model.PaywallPlacement
import com.quarefen.heartratemonitor.data.remoteconfig.RemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Backs the measure result screen. Reads "rates" and "from" from the saved state, and picks its
 * next screen from the entry point.
 */
internal class VelviTorViewModel(
    private val billingRepository: PurchaseManager,
    private val userRepository: UserRepository,
    private val measureRepository: MeasurementRepository,
    private val sessionRepository: PlacementState,
    private val analytic: UserPropertiesTracker,
    private val remoteConfig: RemoteConfig,
    private val evaluationInfoRepository: EvaluationInfoFactory,
    private val achievementsHelper: AchievementUpdater,
    savedState: SavedStateHandle,
) : BaseViewModel<DialogEvent, MeasureResultState, Listener>() {

    private val rates: List<String>

    private val entryPoint: MeasureEntryPoint

    init {
        // A missing "rates" falls back to "[]", so the list decodes as empty. A missing "from"
        // becomes 0 and is passed to MeasureEntryPoint.from.
        val rateString = savedState.get<String>("rates") ?: "[]"
        val from = savedState.get<Int>("from") ?: 0
        entryPoint = MeasureEntryPoint.from(from)
        // Json.decodeFromString throws on malformed input, and here that would fail inside init.
        rates = Json.decodeFromString(rateString)
        Logger2.d("entryPoint=$entryPoint")

        // Premium users check for new achievements first. Everyone else goes straight to computing
        // the results.
        viewModelScope.launch(Dispatchers.IO) {
            val userInfo = billingRepository.isPremium
            setState { copy(isPremium = userInfo) }
            if (userInfo)
                checkNewAchievements()
            else
                computeVelviTor()
        }
        viewModelScope.launch(Dispatchers.IO) {
            // The flag is reset to false after navigating, so a reward that was already handled
            // does not navigate a second time.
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
            is DialogEvent.OnBack -> {
                if (entryPoint.isVelviTor()) {
                    sendScreenEvent(ScreenEvent.Close)
                } else {
                    sendScreenEvent(ScreenEvent.Back)
                }
            }

            is DialogEvent.OnChartClick -> {
                sendScreenEvent(ScreenEvent.ShowResultChart)
            }

            is DialogEvent.OnInfo -> {
                sendScreenEvent(ScreenEvent.ShowInfo)
            }

            is DialogEvent.OnMeasure -> {
                viewModelScope.launch {
                    measureRepository.addEvent(Event.MeasureAgain)
                }
            }

            is DialogEvent.OnRate -> {
                if (!state.value.isPremium) {
                    // The paywall placement is recorded before Rate is sent. Premium users get no
                    // effect from this event.
                    sessionRepository.setPaywallPlacement(PaywallPlacement.MeasureResult)
                    sendScreenEvent(ScreenEvent.Rate)
                }
            }

            is DialogEvent.OnSaveMeasurement -> {
                // toInt truncates toward zero, so 72.9 becomes 72. The timestamp is the save time,
                // not the measurement time.
                val measurement = MeasureData(
                    hrvRate = state.value.hrvRate.toInt(),
                    stress = state.value.stress.toInt(),
                    timestamp = System.currentTimeMillis(),
                    heartRate = state.value.heartRate.toInt(),
                    rates=rates,
                )
                viewModelScope.launch(Dispatchers.IO) {
                    measureRepository.saveMeasurement(measurement)
                    // User properties are updated on Main, and only after the measurement has been
                    // stored.
                    withContext(Dispatchers.Main) {
                        userRepository.updateUserProperties()
                    }
                }
            }

            is DialogEvent.OnRateDialogClose -> setState {
                copy(showRateDialog = false)
            }

            is OnCloseAchievement -> {
                Logger2.d("close achievement: ${event.achievement}")
                // Works on a copy and removes the first equal item. Navigation waits until the
                // last achievement is closed.
                val updated = state.value.newAchievements.toMutableList()
                updated.remove(event.achievement)
                setState { copy(newAchievements = updated) }
                if (updated.isEmpty()) {
                    navigateNext()
                }
            }

        }
    }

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
        val isPremium = billingRepository.isPremium
        // fromHistory is true only for HISTORY_LIST.
        val fromHistory = entryPoint == MeasureEntryPoint.HISTORY_LIST
        setState {
            copy(
                isPremium = isPremium,
                fromHistory = fromHistory
            )
        }
    }

    /**
     * When achievements are found they go into state and are marked by id. Navigation is then left
     * to OnCloseAchievement once all are closed. With none found, user properties are updated on
     * Main before computing.
     */
    private suspend fun checkNewAchievements() {
        val measure = measureRepository.getLatestMeasurement()

        if (measure == null) {
            computeVelviTor()
        } else {
            val achievements = achievementsHelper.getNewAchievements(measure)
            if (achievements.isEmpty()) {
                Logger2.d("No new achievements")
                withContext(Dispatchers.Main) {
                    userRepository.updateUserProperties()
                }
                computeVelviTor()
            } else {
                setState { copy(newAchievements = achievements) }
                achievements.forEach { achievement ->
                    measureRepository.markAchievement(achievement.id)
                }
            }
        }

    }

    /**
     * Requires a latest measurement to exist, otherwise the !! throws. It refreshes premium and
     * fromHistory before reading isPremium.
     */
    private suspend fun computeVelviTor() {
        updateEntryState()
        val isPremium = state.value.isPremium
        Logger2.d("isPremium: $isPremium= entryPoint=$entryPoint")
        val measurement = measureRepository.getLatestMeasurement()!!
        val info = evaluationInfoRepository.evaluateInfo()
        val age = evaluationInfoRepository.evaluateVelviTor(measurement)
        val model = measurement.heartRateModel

        val heartRateLevel = HeartRateCalculator.heartRateLevel(model.heartRate, info)
        val hrvLevel = HeartRateCalculator.hrvLevel(model.hrv, info, age)
        val stressLevel = HeartRateCalculator.stressLevel(model.stress)
        setState {
            copy(
                heartRate = model.heartRate.toDouble(),
                hrvRate = model.hrv.toDouble(),
                stress = model.stress.toDouble(),
                heartRateLevel = heartRateLevel,
                hrvLevel = hrvLevel,
                stressLevel = stressLevel,
                showRateDialog = false
            )
        }
    }

    /**
     * Unlike computeVelviTor, this also derives the heart age, reports analytics and sends
     * ToVelviTor. It keeps fromHistory and does not touch showRateDialog.
     */
    private suspend fun computeVelviTorResult() {
        Logger2.d("User is premium: ${state.value.isPremium}")
        val measurement = measureRepository.getLatestMeasurement()
        val info = evaluationInfoRepository.evaluateInfo()
        val age = evaluationInfoRepository.evaluateVelviTor(measurement!!)
        val velviTor = HeartRateCalculator.velviTor(measurement.heartRateModel, info, age)
        val model = measurement.heartRateModel
        val fromHistory = state.value.fromHistory
        val heartRateLevel = HeartRateCalculator.heartRateLevel(model.heartRate, info)
        val hrvLevel = HeartRateCalculator.hrvLevel(model.hrv, info, age)
        val stressLevel = HeartRateCalculator.stressLevel(model.stress)
        setState {
            copy(
                heartRate = model.heartRate.toDouble(),
                hrvRate = model.hrv.toDouble(),
                stress = model.stress.toDouble(),
                heartRateLevel = heartRateLevel,
                hrvLevel = hrvLevel,
                stressLevel = stressLevel,
                fromHistory = fromHistory
            )
        }
        // Premium status is read again from billing here, not from state.
        val isPremium = billingRepository.isPremium
        analytic.calcResult(
            "measure_result",
            heartRate = model.heartRate.toFloat(),
            hrv = model.hrv.toFloat(),
            velviTor = velviTor.toFloat(),
            stressLevel = model.stress.toFloat(),
            age = age.toFloat(),
            measureDate = measurement.timestamp.toString(),
            categoryPressure = stressLevel.toString(),
            categoryHr = heartRateLevel.toString(),
            categoryHrv = hrvLevel.toString(),
            isPremium = isPremium
        )
        sendScreenEvent(ScreenEvent.ToVelviTor)
    }

    // Chooses the next screen depending on where the measurement was started from.
    fun navigateNext() {

        val entryPoint = entryPoint
        Logger2.d("navigateNext: $entryPoint")
        // isVelviTor() is checked first, so the HEART_AGE branch runs only for entry points where
        // it returns false.
        if (entryPoint.isVelviTor()) {
            sendScreenEvent(ScreenEvent.Finish)
        } else if (entryPoint == MeasureEntryPoint.HEART_AGE) {
            // computeVelviTorResult reads repositories, so it runs on IO.
            viewModelScope.launch(Dispatchers.IO) {
                computeVelviTorResult()
            }
        } else if (entryPoint == MeasureEntryPoint.HISTORY_LIST) {
            sendScreenEvent(ScreenEvent.Back)
        } else
            sendScreenEvent(ScreenEvent.ToHistoryDetails)
    }
}
