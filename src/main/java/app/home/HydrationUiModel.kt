/*
 * One day's hydration for display: millisecond timestamp, unit, goal and progress.
 */
package app.home

import com.quarefen.heartratemonitor.data.model.HydrationUnitsType

data class HydrationUiModel(
    val timestamp: Long,
    val unitsType: HydrationUnitsType,
    val goal: Double,
    val progress: Double,
)
