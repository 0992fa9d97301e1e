/*
 * Saves one measurement and then updates the measuring achievements. A product event is tracked
 * for each newly unlocked achievement, and a survey event records the session's measure placement.
 * On the Main dispatcher, the unlocked list is stored in state.
 */
package app.velvitor

import app.analytics.ProductEvent
import app.analytics.SurveyEvent
import app.logging.AppLogging
import com.quarefen.heartratemonitor.data.model.MeasureData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SaveMeasurementSuspend(
    private val viewModel: VelviTorViewModel,
    private val measureData: MeasureData
) {
    suspend operator fun invoke() {
        viewModel.measureRepository.saveMeasurement(measureData)

        val unlockedAchievements = viewModel.achievementsHelper.updateMeasuringAchievement()

        unlockedAchievements.forEach {
            // One event per unlocked achievement, carrying its title and category title.
            viewModel.analytics.trackEvent(ProductEvent(0, it.title, it.categoryTitle))
        }

        val initialMeasure = viewModel.sessionRepository.measurePlacement
        viewModel.analytics.trackEvent(
            SurveyEvent(
                "measuring_saved",
                mapOf("placement" to initialMeasure.placement)
            )
        )
        viewModel.entryPoint.toString()
        initialMeasure.toString()
        AppLogging.logger.log()

        // The unlocked achievements go into state on the Main dispatcher; with none, the screen moves on.
        withContext(Dispatchers.Main) {
            viewModel.setState {
                // With an empty list, lastOrNull leaves lastAchievement null.
                copy(newAchievements = unlockedAchievements, lastAchievement = unlockedAchievements.lastOrNull())
            }
            if (unlockedAchievements.isEmpty()) viewModel.navigateNext()
        }
    }
}
