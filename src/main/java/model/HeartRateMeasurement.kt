package model

/** A measurement with its levels is app.measure's MeasureData2. */
typealias HeartRateMeasurement = app.measure.MeasureData2
