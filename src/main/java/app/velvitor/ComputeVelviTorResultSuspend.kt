/*
 * Builds the heart-age summary from stored measurements and the user profile. Measurement
 * timestamps are turned into calendar days in the default locale, and the number of distinct days
 * decides the outcome. Below three days the result age stays -1 and the title asks for more days.
 * From three days on, weight and height are converted to metric, a heart age is computed or
 * reused, and title and description resources are chosen by comparing it with the user's age. The
 * code assumes at least one measurement and a stored user with weight and height.
 */
package app.velvitor

import app.R
import app.data.MeasurementRepository
import app.data.UserRepository
import app.screens2.velviTor
import app.velvitor.data.VelviTorInfo
import app.ui4.ComposeHelpers
import com.quarefen.heartratemonitor.data.model.HeightType
import com.quarefen.heartratemonitor.data.model.WeightType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ComputeVelviTorResultSuspend(
    private val measureRepository: MeasurementRepository,
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(): VelviTorInfo {
        val data = measureRepository.loadMeasurements()
        val user = userRepository.getUser()
        val latestMeasureData = data.maxByOrNull { it.timestamp }
        // Days are counted rather than measurements: readings at 09:00 and 21:00 on one day plus
        // one reading the next day give 2.
        val velviTorModel: VelviTorInfo = data.map { it.timestamp }
            .map { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(it)) }
            .distinct()
            .size.let { measuringsCount ->

                val bpm = latestMeasureData!!.bpm
                // A user without an age is treated as 30, both for the computation and for the
                // comparison.
                val userAge = user!!.age ?: 30
                // -1 stays when there are fewer than 3 days.
                var resultAge = -1
                var ageTextTitle = R.string.heart_age_measure_more_days
                var ageTextDesc = R.string.heart_age_same_desc

                if (measuringsCount >= 3) {
                    val weight =
                        if (user.weight!!.type == WeightType.LB.type)
                            // Pounds become kilograms, e.g. 165 lb / 2.20462 ≈ 74.8 kg; any other
                            // type is used as kilograms.
                            ComposeHelpers.weightAsDouble(user.weight) / 2.20462f
                        else ComposeHelpers.weightAsDouble(user.weight)
                    val height: Number =
                        if (user.height!!.type == HeightType.INCH.type)
                            // Feet and inches become centimetres; any other type takes value1 as
                            // centimetres.
                            ComposeHelpers.convertFeetInchesToCm(
                                user.height.value1,
                                user.height.value2
                            )
                        else user.height.value1

                    // A heart age already stored for the user is shown as it is.
                    if (user.velviTor == null) {
                        // A missing gender falls back to "male", and height goes in as metres,
                        // e.g. 180 cm / 100 = 1.8.
                        resultAge = velviTor(
                            user.gender?.value ?: "male",
                            userAge,
                            weight.toDouble(),
                            height.toDouble() / 100,
                            bpm
                        )
                    } else {
                        resultAge = user.velviTor.age
                    }

                    // For example, a heart age of 35 with a user age of 40 picks the younger
                    // title; equal ages pick the same title.
                    ageTextTitle = when {
                        resultAge < userAge -> R.string.heart_age_younger
                        resultAge > userAge -> R.string.heart_age_older
                        else -> R.string.heart_age_same
                    }

                    ageTextDesc = when {
                        resultAge < userAge -> R.string.heart_age_younger_desc
                        resultAge > userAge -> R.string.heart_age_older_desc
                        else -> R.string.heart_age_same_desc
                    }
                }

                VelviTorInfo(
                    userAge,
                    resultAge,
                    measuringsCount,
                    ageTextTitle,
                    ageTextDesc
                )
            }

        return velviTorModel
    }
}
