/*
 * Holds a measurement count plus the same day, streak and last-active-timestamp fields as
 * ActiveStreakDays.
 */
package com.quarefen.heartratemonitor.data.model.achievement

data class MeasuringAchievement(
    val measurementCount: Int,
    val totalActiveDays: Int,
    val longestActiveStreakDays: Int,
    val currentActiveStreakDays: Int,
    val lastActiveDayTimestamp: Long,
) {
    /**
     * The default constructor sets every field to zero, with the timestamp as 0L.
     */
    constructor() : this(
        measurementCount = 0,
        totalActiveDays = 0,
        longestActiveStreakDays = 0,
        currentActiveStreakDays = 0,
        lastActiveDayTimestamp = 0L,
    )
}
