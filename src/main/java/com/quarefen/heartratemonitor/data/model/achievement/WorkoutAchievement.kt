/*
 * Holds a completed-workout count, day and streak counters, a last-active timestamp and a total
 * workout duration stored as an Int.
 */
package com.quarefen.heartratemonitor.data.model.achievement

data class WorkoutAchievement(
    val completedWorkouts: Int,
    val totalActiveDays: Int,
    val longestActiveStreakDays: Int,
    val currentActiveStreakDays: Int,
    val lastActiveDayTimestamp: Long,
    val totalWorkoutDuration: Int,
) {
    /**
     * All six fields start at zero; because every field is a val, any change needs copy or a new
     * instance.
     */
    constructor() : this(
        completedWorkouts = 0,
        totalActiveDays = 0,
        longestActiveStreakDays = 0,
        currentActiveStreakDays = 0,
        lastActiveDayTimestamp = 0L,
        totalWorkoutDuration = 0,
    )
}
