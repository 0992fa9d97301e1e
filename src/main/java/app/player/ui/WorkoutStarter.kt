/*
 * Finds the view model's workout in remote config, logs workout_started with its title and maps
 * the workout using the user's premium status. It then hands the chosen exercise, its index and
 * the following exercise to UpdateStateLambda on the main dispatcher. If no workout matches, it
 * returns before logging anything.
 */
package app.player.ui

import app.analytics.SurveyEvent
import app.analytics.UserPropertiesTracker
import app.data.PurchaseManager
import app.workout.ui.WorkoutUiModelMapper
import com.quarefen.heartratemonitor.data.remoteconfig.RemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkoutStarter(
    private val viewModel: WorkoutViewModel,
    private val remoteConfig: RemoteConfig,
    private val analyticsManager: UserPropertiesTracker,
    private val premiumManager: PurchaseManager
) {
    suspend fun start() {
        val isPremiumUser = premiumManager.hasPurchases()
        val workoutId = viewModel.workoutId

        val workouts = remoteConfig.workoutsConfig.workouts

        val workout = workouts.find { it.id == workoutId } ?: return

        analyticsManager.trackEvent(SurveyEvent("workout_started", mapOf("name" to workout.title)))
        val workoutModel = WorkoutUiModelMapper.toWorkoutUiModel(workout, isPremiumUser)
        // If no id matches, it falls back to the first exercise, which throws on an empty list.
        // For [a, b, c] starting at c, the index is 2 and the next exercise is null.
        val exercise = workoutModel.exercises.firstOrNull {
            it.id == viewModel.exerciseId
        } ?: workoutModel.exercises.first()
        val index = workoutModel.exercises.indexOf(exercise)
        val nextExercise = workoutModel.exercises.getOrNull(index + 1)
        withContext(Dispatchers.Main, UpdateStateLambda(viewModel, workoutModel, exercise, nextExercise, index, null) as suspend CoroutineScope.() -> Any?)
    }
}
