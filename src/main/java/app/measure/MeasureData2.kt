package app.measure

import com.quarefen.heartratemonitor.data.model.Level

/** A measurement with its levels, as the measure screens show it. */
data class MeasureData2(
    val hrv: Double,
    val stress: Double,
    val heartRate: Double,
    val rates: List<Int>,
    val timestamp: Long,
    val heartRateLevel: Level?,
    val hrvLevel: Level?,
    val stressLevel: Level?,
)
