/*
 * Draws one history row with the measured pulse and its time; tapping the row sends a
 * HistoryItemClickEvent carrying the whole measurement to onEventSent.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ui.ThemeColors
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** One measurement of the history: pulse and time; a tap opens its result. */
@Composable
fun MeasurementItem(measurement: MeasurementUiModel, onEventSent: (ScreenAction) -> Unit) {
    // Padding comes after clickable, so the whole padded row is the touch target.
    Column(Modifier.fillMaxWidth().clickable { onEventSent(HistoryItemClickEvent(measurement)) }.padding(16.dp)) {
        Text("${measurement.bpm} BPM", color = ThemeColors.Title, style = MaterialTheme.typography.titleMedium)
        // The timestamp is shown in the device locale and time zone, on a 24-hour clock.
        Text(SimpleDateFormat("d MMM yyyy, HH:mm", Locale.getDefault()).format(Date(measurement.timestamp)), color = ThemeColors.Tertiary, style = MaterialTheme.typography.bodyMedium)
    }
}
