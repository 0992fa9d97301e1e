/*
 * Groups a goal and unit code with a list of per-day hydration records.
 */
package com.quarefen.heartratemonitor.data.model.hydration

data class HydrationHistoryModel(
    val goal: Double = 0.0,
    val unitsType: Int = 1,
    val history: List<HydrationHistoryDayModel> = emptyList()
)
