/*
 * Produces a simulated measurement from thirty random heart-rate samples and the user's body size.
 * It saves an integer record, matches the results against the evaluation level ranges, and
 * publishes a double-precision MeasureData2 into the view model's state on the main dispatcher. It
 * reads its repositories through the view model and suspends, so callers launch it in a coroutine.
 */
package app.measure

import app.logging.AppLogging
import app.ui.util.computeScore
import app.ui.util.standardDeviation
import app.ui4.ComposeHelpers
import com.quarefen.heartratemonitor.data.model.HeightType
import com.quarefen.heartratemonitor.data.model.MeasureData
import com.quarefen.heartratemonitor.data.model.WeightType
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MeasureGenerator(
    private val viewModel: MeasureViewModel,
    private val timestamp: Long
) {
    suspend operator fun invoke() {
        val list = ArrayList<Int>(30)
        // There are thirty samples, each from 60 to 99, because Random.nextInt excludes its upper
        // bound.
        repeat(30) {
            val number = Random.nextInt(60, 100)
            list.add(number)
        }

        val userGender = viewModel.userRepository.getUser()
        // Pounds are converted to kilograms; without a user weight 80 kg is assumed
        val userWeight =
            if (userGender?.weight?.type == WeightType.LB.type) (ComposeHelpers.weightAsDouble(userGender.weight) / 2.20462f).toDouble() else userGender?.weight?.let { ComposeHelpers.weightAsDouble(it).toDouble() } ?: 80.0
        // Inch heights are converted; without a height 170 cm is assumed.
        val userHeight =
            if (userGender?.height?.type == HeightType.INCH.type) ComposeHelpers.convertFeetInchesToCm(
                userGender.height.value1,
                userGender.height.value2
            ).toDouble() else userGender?.height?.value1?.toDouble() ?: 170.0

        // Samples averaging 79.5 are stored as 79 in MeasureData because toInt truncates, while
        // MeasureData2 keeps 79.5.
        val avgHeartRate = list.average()
        val values = list.map { it.toDouble() }
        // The spread of the samples serves as hrv, and a null result becomes 0.0.
        val hrv = standardDeviation(values) ?: 0.0

        val stressLevel = computeScore(avgHeartRate, userHeight, userWeight, hrv)

        AppLogging.logger.log()

        val measureData = MeasureData(
            hrv.toInt(),
            stressLevel.toInt(),
            avgHeartRate.toInt(),
            list,
            timestamp
        )

        // The save happens before the lookups below, so a null info afterwards throws after the
        // record has already been stored.
        viewModel.measureRepository.saveMeasurement(measureData)

        // Each !! throws NullPointerException when that info is absent. firstOrNull yields a null
        // level when no range contains the truncated value.
        val heartRateIndicatorLevel = viewModel.evaluationInfoRepository.heartRateInfo!!.levels.firstOrNull { it.range.contains(avgHeartRate.toInt()) }
        val stressIndicatorLevel = viewModel.evaluationInfoRepository.stressInfo!!.levels.firstOrNull { it.range.contains(stressLevel.toInt()) }
        val hrvIndicatorLevel = viewModel.evaluationInfoRepository.hrvInfo!!.levels.firstOrNull { it.range.contains(hrv.toInt()) }

        val newMeasureData = MeasureData2(
            hrv,
            stressLevel,
            avgHeartRate,
            list,
            timestamp,
            heartRateIndicatorLevel,
            hrvIndicatorLevel,
            stressIndicatorLevel
        )

        // Only lastMeasureData changes; copy keeps the other state fields.
        withContext(Dispatchers.Main) { viewModel.setState { copy(lastMeasureData = newMeasureData) } }
    }
}
