/*
 * Paywall request to open a measurement, noting its source.
 */
package app.paywall

import app.heartrate2.MeasureSource

data class OpenMeasurement(
    val from: MeasureSource
) : BaseQuery()
