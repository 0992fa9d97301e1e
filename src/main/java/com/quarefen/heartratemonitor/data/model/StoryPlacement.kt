/*
 * Closed set of placement keys, each object carrying one fixed lowercase string for where a story
 * appears.
 */
package com.quarefen.heartratemonitor.data.model

sealed class StoryPlacement(val placement: String) {

    data object MainScreen : StoryPlacement("main_screen")
    data object Insights : StoryPlacement("insights")
    /**
     * Its key "today" is the same string as WorkoutPlacement.TodayAction.
     */
    data object TodayAction : StoryPlacement("today")
    data object Empty: StoryPlacement("")
}
