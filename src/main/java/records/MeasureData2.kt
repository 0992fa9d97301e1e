package records

/** A group of measurements by its averages. */
data class MeasureData2(val avgHeartRate: Double, val avgHrv: Double, val avgStress: Double)
