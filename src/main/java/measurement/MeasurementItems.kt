package measurement

import androidx.compose.runtime.Composer
import app.measure.MeasureData2
import app.measure.MeasureScreen

object MeasurementItems {
    /** A generated measurement: its heart rate, as app.measure's MeasureScreen shows it. */
    @JvmStatic
    fun HeartRateMeasurementItem(selected: Boolean, measurement: MeasureData2, modifier: Any?, composer: Composer, changed: Int) =
        MeasureScreen.Content(measurement.heartRate.toInt(), composer, 0)
}
