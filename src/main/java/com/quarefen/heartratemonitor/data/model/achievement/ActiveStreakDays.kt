/*
 * Holds day and streak counters plus the timestamp of the last active day.
 */
package com.quarefen.heartratemonitor.data.model.achievement

data class ActiveStreakDays(
    val totalActiveDays: Int,
    val longestActiveStreakDays: Int,
    val currentActiveStreakDays: Int,
    val lastActiveDayTimestamp: Long,
) {
    /**
     * A fresh value starts with all three counters at 0 and the timestamp at 0L.
     */
    constructor() : this(
        totalActiveDays = 0,
        longestActiveStreakDays = 0,
        currentActiveStreakDays = 0,
        lastActiveDayTimestamp = 0L,
    )
}
