/*
 * Records one day's hydration: its goal, the progress toward it and the drinks logged that day.
 */
package com.quarefen.heartratemonitor.data.model.hydration

data class HydrationHistoryDayModel(
    val startDaySec: Long = 0,
    val goal: Double = 0.0,
    val progress: Double = 0.0,
    val unitsType: Int = 1,
    val beverages: List<HydrationHistoryLiquidModel> = emptyList()
)
