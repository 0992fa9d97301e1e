/*
 * Works out achievement progress for three tracked activities (logins, measurements and workouts)
 * by combining per-user counter records from AchievementRepository with category and goal
 * definitions from RemoteConfig. buildAchievementItems reports every configured achievement with
 * an achieved flag. Each update method reads the stored record, advances it for today as a
 * same-day, consecutive-day or broken-streak case, and writes it back under the signed-in user's
 * achievement node. It then returns only the achievements whose goal this update reached. The
 * class keeps no state of its own, so each call reads fresh data from the repository and remote
 * config.
 */
package achievements

import app.data.AchievementRepository
import app.util.isSameDay
import app.util.isYesterday
import app.util.todayStartInSeconds
import app.workout.ui.WorkoutUiModel
import com.quarefen.heartratemonitor.data.remoteconfig.RemoteConfig
import kotlinx.coroutines.tasks.await
import kotlin.math.max

/**
 * Holds only its two collaborators. Every counter lives in the repository, and update calls
 * persist the new record only when a user is signed in.
 */
class AchievementUpdater(
    private val achievementsRepository: AchievementRepository,
    private val remoteConfig: RemoteConfig,
) {

    /**
     * Each counter record is read once up front, then every configured achievement is mapped to an
     * item whose achieved flag compares the matching stored counter with the goal. Categories come
     * out in descending position, and within each category the achievements also come in
     * descending position, so categories at positions 1 and 2 produce the position-2 items first.
     */
    suspend fun buildAchievementItems(): List<AchievementItemModel> {
        val loginAchievement = achievementsRepository.getActiveStreakDays()
        val measuringAchievement = achievementsRepository.getMeasuringAchievement()
        val workoutAchievement = achievementsRepository.getWorkoutAchievement()
        val achievementItems = mutableListOf<AchievementItemModel>()

        remoteConfig.achievements().categories.sortedByDescending { it.position }.forEach { category ->
            category.achievements.sortedByDescending { it.position }.forEach { achievement ->
                when (category.type) {
                    "login" -> {
                        // Uses the stored login streak as last written by updateLoginStreak. A
                        // streak of 7 marks goals 3 and 7 achieved and leaves 14 unachieved.
                        AchievementItemModel(
                            category.type,
                            category.title,
                            achievement.title,
                            achievement.imageUrlEnabled,
                            achievement.imageUrlDisabled,
                            achievement.goal,
                            achievement.position,
                            loginAchievement.currentActiveStreakDays >= achievement.goal,
                        )
                    }

                    "measuring" -> {
                        // Compares the lifetime number of measurements, not a streak, against the
                        // goal.
                        AchievementItemModel(
                            category.type,
                            category.title,
                            achievement.title,
                            achievement.imageUrlEnabled,
                            achievement.imageUrlDisabled,
                            achievement.goal,
                            achievement.position,
                            measuringAchievement.measurementCount >= achievement.goal,
                        )
                    }

                    "measuring_days" -> {
                        // Uses the measuring streak kept by updateMeasuringAchievement, not the
                        // login streak.
                        AchievementItemModel(
                            category.type,
                            category.title,
                            achievement.title,
                            achievement.imageUrlEnabled,
                            achievement.imageUrlDisabled,
                            achievement.goal,
                            achievement.position,
                            measuringAchievement.currentActiveStreakDays >= achievement.goal,
                        )
                    }

                    "workouts" -> {
                        // Compares the lifetime completed-workout count against the goal.
                        AchievementItemModel(
                            category.type,
                            category.title,
                            achievement.title,
                            achievement.imageUrlEnabled,
                            achievement.imageUrlDisabled,
                            achievement.goal,
                            achievement.position,
                            workoutAchievement.completedWorkouts >= achievement.goal,
                        )
                    }

                    "workout_days" -> {
                        // Uses the consecutive-day workout streak.
                        AchievementItemModel(
                            category.type,
                            category.title,
                            achievement.title,
                            achievement.imageUrlEnabled,
                            achievement.imageUrlDisabled,
                            achievement.goal,
                            achievement.position,
                            workoutAchievement.currentActiveStreakDays >= achievement.goal,
                        )
                    }

                    "workout_duration" -> {
                        // The accumulated duration is divided by 60 before the comparison, so a
                        // goal of 90 is met once the stored total reaches 5400.
                        AchievementItemModel(
                            category.type,
                            category.title,
                            achievement.title,
                            achievement.imageUrlEnabled,
                            achievement.imageUrlDisabled,
                            achievement.goal,
                            achievement.position,
                            workoutAchievement.totalWorkoutDuration / 60 >= achievement.goal,
                        )
                    }

                    else -> null
                }?.let {
                    // Category types not matched above yield null and are skipped, so unknown
                    // types from remote config never appear in the result.
                    achievementItems.add(it)
                }
            }
        }

        // Returns a read-only copy, so callers cannot change the list this method built.
        return achievementItems.toList()
    }

    /**
     * Advances the login streak for today and persists it. It returns the login achievement whose
     * goal the new streak equals exactly, or null when the streak did not change or no goal
     * matches.
     */
    suspend fun updateLoginStreak(): AchievementItemModel? {
        val currentActiveStreakDays = achievementsRepository.getActiveStreakDays()
        // Timestamps are stored in seconds, the date checks take milliseconds
        val updatedActiveStreakDays =
            if ((currentActiveStreakDays.lastActiveDayTimestamp * 1000).isSameDay()) {
                // Today was already counted, so the record is kept as is. The change check below
                // then fails and null is returned, although the unchanged record is still written
                // back.
                currentActiveStreakDays
            } else {
                // The last active day was yesterday, so the streak extends by one. A streak of 4
                // with a longest of 4 becomes 5 and 5, and the last active day moves to the start
                // of today.
                if ((currentActiveStreakDays.lastActiveDayTimestamp * 1000).isYesterday()) {
                    currentActiveStreakDays.copy(
                        totalActiveDays = currentActiveStreakDays.totalActiveDays + 1,
                        currentActiveStreakDays = currentActiveStreakDays.currentActiveStreakDays + 1,
                        longestActiveStreakDays = max(
                            currentActiveStreakDays.currentActiveStreakDays + 1,
                            currentActiveStreakDays.longestActiveStreakDays,
                        ),
                        lastActiveDayTimestamp = todayStartInSeconds(),
                    )
                } else {
                    // Any older last-active day restarts the streak at 1. The longest streak is
                    // raised to 1 only if it was lower.
                    currentActiveStreakDays.copy(
                        totalActiveDays = currentActiveStreakDays.totalActiveDays + 1,
                        currentActiveStreakDays = 1,
                        longestActiveStreakDays = max(1, currentActiveStreakDays.longestActiveStreakDays),
                        lastActiveDayTimestamp = todayStartInSeconds(),
                    )
                }
            }

        // A var is needed because the value is assigned inside the forEach lambda below.
        var achievementItem: AchievementItemModel? = null
        // Only the first category typed "login" is considered. If none exists, no item is
        // returned, but the streak is still saved.
        remoteConfig.achievements().categories.find { it.type == "login" }
            ?.let {
                // Both parts must hold: the new streak equals the goal, and it differs from the
                // old one. A reset from 5 to 1 fires a goal of 1, but a reset when the old streak
                // was already 1 does not.
                it.achievements?.forEach { achievement ->
                    if (updatedActiveStreakDays.currentActiveStreakDays == achievement.goal &&
                        currentActiveStreakDays.currentActiveStreakDays != updatedActiveStreakDays.currentActiveStreakDays
                    ) {
                        // If several achievements share the same goal, each overwrites the
                        // previous one and the last match is returned.
                        achievementItem = AchievementItemModel(
                            it.type,
                            it.title,
                            achievement.title,
                            achievement.imageUrlEnabled,
                            achievement.imageUrlDisabled,
                            achievement.goal,
                            achievement.position,
                            true,
                        )
                    }
                }
            }

        // The update is stored under the "activeStreakDays" child and suspends until the write
        // completes. A failed write makes await throw, so no item is returned. Without a signed-in
        // user nothing is persisted.
        achievementsRepository.authRepository.auth.currentUser?.uid?.let {
            achievementsRepository.getAchievementRef(it).child("activeStreakDays")
                .setValue(updatedActiveStreakDays).await()
        }

        return achievementItem
    }

    /**
     * Counts one measurement per call. The measurement count always rises, while the day streak
     * changes only on the first measurement of a new day.
     */
    suspend fun updateMeasuringAchievement(): List<AchievementItemModel> {
        val currentMeasuringAchievement = achievementsRepository.getMeasuringAchievement()
        val updatedMeasuringAchievement =
            if ((currentMeasuringAchievement.lastActiveDayTimestamp * 1000).isSameDay()) {
                // A repeat measurement on the same day raises only the count. The streak, active
                // days and timestamp stay unchanged.
                currentMeasuringAchievement.copy(
                    measurementCount = currentMeasuringAchievement.measurementCount + 1,
                )
            } else {
                // Yesterday's activity extends the streak and refreshes the longest streak and the
                // last-active day, exactly as in the login case.
                if ((currentMeasuringAchievement.lastActiveDayTimestamp * 1000).isYesterday()) {
                    currentMeasuringAchievement.copy(
                        measurementCount = currentMeasuringAchievement.measurementCount + 1,
                        totalActiveDays = currentMeasuringAchievement.totalActiveDays + 1,
                        currentActiveStreakDays = currentMeasuringAchievement.currentActiveStreakDays + 1,
                        longestActiveStreakDays = max(
                            currentMeasuringAchievement.currentActiveStreakDays + 1,
                            currentMeasuringAchievement.longestActiveStreakDays,
                        ),
                        lastActiveDayTimestamp = todayStartInSeconds(),
                    )
                } else {
                    // Any older last-active day restarts the streak at 1 while still counting the
                    // measurement and the new active day.
                    currentMeasuringAchievement.copy(
                        measurementCount = currentMeasuringAchievement.measurementCount + 1,
                        totalActiveDays = currentMeasuringAchievement.totalActiveDays + 1,
                        currentActiveStreakDays = 1,
                        longestActiveStreakDays = max(1, currentMeasuringAchievement.longestActiveStreakDays),
                        lastActiveDayTimestamp = todayStartInSeconds(),
                    )
                }
            }

        val achievementItems = mutableListOf<AchievementItemModel>()

        // Both categories are looked up independently. A missing one simply contributes no items.
        val measuringCategory =
            remoteConfig.achievements().categories.find { category -> category.type == "measuring" }
        val measuringDaysCategory =
            remoteConfig.achievements().categories.find { category -> category.type == "measuring_days" }

        // The count grows by exactly one on every call, so the change check always holds and an
        // item fires only when the new count equals a goal, for example going from 9 to 10 with a
        // goal of 10.
        measuringCategory?.let { category ->
            category.achievements?.forEach { achievement ->
                if (updatedMeasuringAchievement.measurementCount == achievement.goal &&
                    currentMeasuringAchievement.measurementCount != updatedMeasuringAchievement.measurementCount
                ) {
                    achievementItems += AchievementItemModel(
                        category.type,
                        category.title,
                        achievement.title,
                        achievement.imageUrlEnabled,
                        achievement.imageUrlDisabled,
                        achievement.goal,
                        achievement.position,
                        achieved = true,
                    )
                }
            }
        }
        // Streak items can fire only on the first measurement of a day, because same-day calls
        // leave the streak unchanged and fail the change check.
        measuringDaysCategory?.let { category ->
            category.achievements?.forEach { achievement ->
                if (updatedMeasuringAchievement.currentActiveStreakDays == achievement.goal &&
                    currentMeasuringAchievement.currentActiveStreakDays != updatedMeasuringAchievement.currentActiveStreakDays
                ) {
                    achievementItems += AchievementItemModel(
                        "measuring_days",
                        category.title,
                        achievement.title,
                        achievement.imageUrlEnabled,
                        achievement.imageUrlDisabled,
                        achievement.goal,
                        achievement.position,
                        achieved = true,
                    )
                }
            }
        }

        // The write happens after the items are built. If it fails, await throws and the computed
        // items are lost.
        achievementsRepository.authRepository.auth.currentUser?.uid?.let {
            achievementsRepository.getAchievementRef(it).child("measuringAchievement")
                .setValue(updatedMeasuringAchievement).await()
        }

        // Count achievements come before streak achievements in the returned list.
        return achievementItems.toList()
    }

    /**
     * Records one finished workout and adds its totalDurationSec to the running duration. It
     * returns the workout, streak and duration achievements reached by this workout.
     */
    suspend fun updateWorkoutAchievement(workout: WorkoutUiModel): List<AchievementItemModel> {
        val currentWorkoutAchievement = achievementsRepository.getWorkoutAchievement()
        val updatedWorkoutAchievement =
            if ((currentWorkoutAchievement.lastActiveDayTimestamp * 1000).isSameDay()) {
                // On the same day only the count and duration grow. The streak and active-day
                // totals stay as they were.
                currentWorkoutAchievement.copy(
                    completedWorkouts = currentWorkoutAchievement.completedWorkouts + 1,
                    totalWorkoutDuration = currentWorkoutAchievement.totalWorkoutDuration + workout.totalDurationSec,
                    lastActiveDayTimestamp = todayStartInSeconds(),
                )
            } else {
                if ((currentWorkoutAchievement.lastActiveDayTimestamp * 1000).isYesterday()) {
                    // A workout the day after the last one extends the streak by one and updates
                    // the longest streak if it is exceeded.
                    currentWorkoutAchievement.copy(
                        completedWorkouts = currentWorkoutAchievement.completedWorkouts + 1,
                        totalWorkoutDuration = currentWorkoutAchievement.totalWorkoutDuration + workout.totalDurationSec,
                        totalActiveDays = currentWorkoutAchievement.totalActiveDays + 1,
                        currentActiveStreakDays = currentWorkoutAchievement.currentActiveStreakDays + 1,
                        longestActiveStreakDays = max(
                            currentWorkoutAchievement.currentActiveStreakDays + 1,
                            currentWorkoutAchievement.longestActiveStreakDays,
                        ),
                        lastActiveDayTimestamp = todayStartInSeconds(),
                    )
                } else {
                    // A gap of more than a day restarts the streak at 1 but keeps all lifetime
                    // totals.
                    currentWorkoutAchievement.copy(
                        completedWorkouts = currentWorkoutAchievement.completedWorkouts + 1,
                        totalWorkoutDuration = currentWorkoutAchievement.totalWorkoutDuration + workout.totalDurationSec,
                        totalActiveDays = currentWorkoutAchievement.totalActiveDays + 1,
                        currentActiveStreakDays = 1,
                        longestActiveStreakDays = max(1, currentWorkoutAchievement.longestActiveStreakDays),
                        lastActiveDayTimestamp = todayStartInSeconds(),
                    )
                }
            }

        // Unlike the measuring update, this method persists the record before building items, so a
        // failed write throws before any achievement is returned.
        achievementsRepository.authRepository.auth.currentUser?.uid?.let {
            achievementsRepository.getAchievementRef(it).child("workoutAchievement")
                .setValue(updatedWorkoutAchievement).await()
        }

        val achievementItems = mutableListOf<AchievementItemModel>()

        // Categories are checked in a fixed order: count, streak, duration. Categories absent from
        // remote config are null and are skipped by the safe call below.
        listOf(
            remoteConfig.achievements().categories.find { category -> category.type == "workouts" },
            remoteConfig.achievements().categories.find { category -> category.type == "workout_days" },
            remoteConfig.achievements().categories.find { category -> category.type == "workout_duration" },
        ).forEach { category ->
            category?.achievements?.forEach { achievement ->
                when (category.type) {
                    "workouts" -> {
                        // Equality works here because the count rises by exactly one per workout.
                        if (updatedWorkoutAchievement.completedWorkouts == achievement.goal && currentWorkoutAchievement.completedWorkouts != updatedWorkoutAchievement.completedWorkouts) {
                            AchievementItemModel(
                                category.type,
                                category.title,
                                achievement.title,
                                achievement.imageUrlEnabled,
                                achievement.imageUrlDisabled,
                                achievement.goal,
                                achievement.position,
                                achieved = true,
                            )
                        } else {
                            null
                        }
                    }

                    "workout_days" -> {
                        // Fires only on the first workout of a new day, because only then can the
                        // streak change.
                        if (updatedWorkoutAchievement.currentActiveStreakDays == achievement.goal && currentWorkoutAchievement.currentActiveStreakDays != updatedWorkoutAchievement.currentActiveStreakDays) {
                            AchievementItemModel(
                                category.type,
                                category.title,
                                achievement.title,
                                achievement.imageUrlEnabled,
                                achievement.imageUrlDisabled,
                                achievement.goal,
                                achievement.position,
                                achieved = true,
                            )
                        } else {
                            null
                        }
                    }

                    "workout_duration" -> {
                        // Duration can jump by many minutes in one workout, so this checks a
                        // threshold crossing instead of equality. Going from 3000 to 4500 seconds
                        // (50 to 75 minutes) fires a goal of 60 but not 30 or 90, and one workout
                        // can fire several goals at once.
                        if (achievement.goal > currentWorkoutAchievement.totalWorkoutDuration / 60 && updatedWorkoutAchievement.totalWorkoutDuration / 60 >= achievement.goal) {
                            AchievementItemModel(
                                category.type,
                                category.title,
                                achievement.title,
                                achievement.imageUrlEnabled,
                                achievement.imageUrlDisabled,
                                achievement.goal,
                                achievement.position,
                                achieved = true,
                            )
                        } else {
                            null
                        }
                    }

                    else -> null
                }?.let { item ->
                    achievementItems += item
                }
            }
        }

        // Items follow the category order above, and within each category they follow
        // remote-config order.
        return achievementItems.toList()
    }
}
