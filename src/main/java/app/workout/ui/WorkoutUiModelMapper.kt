/*
 * Converts one remote workout entry into its UI model, copying fields as they are and mapping
 * exercises in their original order.
 */
package app.workout.ui

import com.quarefen.heartratemonitor.data.remoteconfig.model.workouts.WorkoutsConfig

object WorkoutUiModelMapper {

    fun toWorkoutUiModel(
        remote: WorkoutsConfig.Workout,
        isPremiumAllowed: Boolean
    ): WorkoutUiModel {
        // showPremium and locked get the same value: true only when the workout is premium and
        // premium is not allowed, so premium true with isPremiumAllowed false gives true.
        return WorkoutUiModel(
            id = remote.id,
            position = remote.position,
            title = remote.title,
            showPremium = remote.premium && !isPremiumAllowed,
            locked = remote.premium && !isPremiumAllowed,
            cover = remote.cover,
            totalDurationSec = remote.totalDurationSec,

            exercises = remote.exercises.map { e ->
                WorkoutExerciseUiModel(
                    id = e.id,
                    title = e.title,
                    durationSec = e.durationSec,
                    cover = e.cover,
                    video = e.video
                )
            }
        )
    }
}
