/*
 * Turns the heart rates collected by the view model into measurement results. It takes the average
 * rate, uses the standard deviation of the rates as the variability value, and computes a stress
 * score from these with the user's weight and height. Each value is then matched to the first
 * level whose range contains it. All of it goes to ShowResultsAction on the Main dispatcher,
 * together with whether the purchase screen should follow.
 */
package app.velvitor

import app.logging.AppLogging
import app.ui.util.computeScore
import app.ui.util.standardDeviation
import app.ui4.ComposeHelpers
import com.quarefen.heartratemonitor.data.model.HeightType
import com.quarefen.heartratemonitor.data.model.WeightType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
internal class ComputeVelviTorSuspend(
    private val viewModel: VelviTorViewModel
) {
    suspend operator fun invoke() {
        // The purchase screen is offered only when remote config allows it and it has not yet been
        // shown in this session.
        val showPurchaseScreen = viewModel.remoteConfig.customRatePopup.showMeasuringSaved()
            && !viewModel.sessionRepository.measuringSavedShowed
        val userData = viewModel.userRepository.getUser()
        // Pounds are converted, e.g. 176 lb / 2.20462 ≈ 79.8 kg; without a weight 80.0 is used.
        val weight = if (userData?.weight != null && userData.weight?.type == WeightType.LB.type)
            ComposeHelpers.weightAsDouble(userData.weight) / 2.20462f else userData?.weight?.let { ComposeHelpers.weightAsDouble(it) } ?: 80.0
        // Inches are converted to cm; without a height 170.0 is used.
        val height: Number = if (userData?.height != null && userData.height?.type == HeightType.INCH.type)
            ComposeHelpers.convertFeetInchesToCm(userData.height.value1, userData.height.value2)
        else userData?.height?.value1 ?: 170.0
        // The average is truncated, e.g. 72.6 becomes 72.0; an empty list averages to NaN, which
        // toInt turns into 0.
        val avgBpm = viewModel.rates.average().toInt().toDouble()
        // The spread of the raw rates stands in as the RMSSD value, and 0.0 is used when
        // standardDeviation returns null.
        val avgRmsSsd = standardDeviation(
            viewModel.rates.map { it.toDouble() }
        ) ?: 0.0

        val stressValue = computeScore(
            heartRate = avgBpm,
            weight = weight.toDouble(),
            height = height.toDouble(),
            rmssd = avgRmsSsd.toDouble()
        )
        AppLogging.logger.log()

        // A value outside every range yields a null level, which is passed on as it is.
        val hrLevel = viewModel.evaluationInfoRepository.heartRateInfo!!.levels
            .firstOrNull { it.range.contains(avgBpm.toInt()) }

        val stressLevel = viewModel.evaluationInfoRepository.stressInfo!!.levels
            .firstOrNull { it.range.contains(stressValue.toInt()) }

        val hrvLevel = viewModel.evaluationInfoRepository.hrvInfo!!.levels
            .firstOrNull { it.range.contains(avgRmsSsd.toInt()) }


        withContext(
            Dispatchers.Main,
            ShowResultsAction(viewModel, avgBpm, stressValue, avgRmsSsd, hrLevel, hrvLevel, stressLevel, showPurchaseScreen, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
