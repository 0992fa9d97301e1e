/*
 * Closed set of workout placement keys; each object fixes one lowercase string.
 */
package com.quarefen.heartratemonitor.data.model

sealed class WorkoutPlacement(val placement: String) {
    data object Workouts : WorkoutPlacement("workout")
    data object TodayAction : WorkoutPlacement("today")
    data object Empty : WorkoutPlacement("")
}
