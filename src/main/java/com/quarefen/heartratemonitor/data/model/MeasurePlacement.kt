/*
 * Fixed set of tags naming where a measurement was started, each carrying the string value that
 * identifies it.
 */
package com.quarefen.heartratemonitor.data.model

sealed class MeasurePlacement(val placement: String) {
    data object MainScreen : MeasurePlacement("heart_button")
    data object BottomBar : MeasurePlacement("bottom_bar")
    data object MainGraph : MeasurePlacement("graph")
    data object TodayAction : MeasurePlacement("today")
    data object InitialEnter : MeasurePlacement("initial_enter")
    data object ReturnEnter : MeasurePlacement("return_enter")
    data object MeasureAgain : MeasurePlacement("measure_again")
    data object VelviTor : MeasurePlacement("heart_age")
    /**
     * Empty carries an empty string.
     */
    data object Empty : MeasurePlacement("")
}
