/*
 * Finds the workout matching the view model's id, prompts for target zones when the user has none,
 * then logs the selection and publishes it into screen state. Purchase status is read first so the
 * mapped model reflects it; if no workout matches, nothing is logged and state keeps its loading
 * flag.
 */
package app.workout2

import app.analytics.AnalyticsEvent
import app.workout.ui.WorkoutUiModelMapper
import com.quarefen.heartratemonitor.data.model.User
import com.quarefen.heartratemonitor.data.remoteconfig.model.workouts.WorkoutsConfig

internal class WorkoutSelectCoroutine(private val viewModel: WorkoutViewModel) {
    suspend fun run() {
        var workoutDetails: WorkoutsConfig.Workout? = null
        val hasPurchases = viewModel.billingRepository.hasPurchases()
        val all = viewModel.remoteConfig.workoutsConfig.workouts
        val it = all.iterator()
        // Linear search stops at the first match, so with duplicate ids the earliest wins; an
        // empty list leaves workoutDetails null.
        while (true) {
            if (!it.hasNext()) {
                break
            } else {
                val nextType = it.next()
                if (nextType.id == viewModel.workoutId) {
                    workoutDetails = nextType
                    break
                }
            }
        }

        val user: User? = viewModel.userRepository.getUser()
        var noZones = false
        if (user != null) {
            val zones = user.zones
            if (zones == null || zones.isEmpty()) {
                noZones = true
            }
            // Clearing ready after emitting keeps purchase-triggered reruns from reopening the
            // zone prompt until something sets ready again.
            if (noZones && viewModel.sessionRepository.ready) {
                viewModel.emitEffect { OpenTargetZone }
                viewModel.sessionRepository.ready = false
            }
        }

        if (workoutDetails != null) {
            viewModel.analytic.trackEvent(
                AnalyticsEvent(
                    "workout_selected",
                    mapOf(
                        Pair("name", workoutDetails.title),
                        Pair("placement", viewModel.sessionRepository.workoutPlacement.placement)
                    ), 4
                )
            )
            val workout = WorkoutUiModelMapper.toWorkoutUiModel(workoutDetails, hasPurchases)
            viewModel.setState { copy(loading = false, workout = workout) }
        }
    }
}
