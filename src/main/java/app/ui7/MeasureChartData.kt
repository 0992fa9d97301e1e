/*
 * One chart point: a float value, its hour label and units.
 */
package app.ui7

data class MeasureChartData(
    val value: Float,
    val hour: String,
    val units: String
)
