/*
 * Renders one saved measurement as a clickable full-width row showing its date-time and its heart
 * rate in bpm. Selection changes only the text colour. The composable runs through
 * AppUtils.composed with the caller's composer and change flags.
 */
package app.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.measure.MeasureData2
import app.ui.AppUtils
import com.quarefen.heartratemonitor.R
import java.text.DateFormat
import java.util.Date

object MeasureItems {
    /** A measurement of a list: its date and heart rate, in the accent colour while [selected]; a click runs [onClick]. */
    @JvmStatic
    fun MeasureItem(selected: Boolean, item: MeasureData2, onClick: () -> Unit, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) {
            // Selected rows use the primary colour and others use onSurface. Both texts share the
            // colour.
            val color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
            Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
                // Date reads timestamp as epoch milliseconds. The formatter follows the device's
                // default locale and time zone, and a new one is made on each recomposition.
                Text(DateFormat.getDateTimeInstance().format(Date(item.timestamp)), Modifier.weight(1f), color = color)
                // toInt truncates rather than rounds, so 72.9 is shown as 72 inside the bpm_data
                // string.
                Text(stringResource(R.string.bpm_data, item.heartRate.toInt().toString()), color = color)
            }
        }
}
