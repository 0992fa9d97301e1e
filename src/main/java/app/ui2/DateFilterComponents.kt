/*
 * Renders the history date filter sheet: a back bar, one radio row for each preset period plus a
 * custom one, an animated range summary for a custom filter, and a Save button. Selections only
 * leave through the callbacks, so the caller owns newDateFilterType and showCustomDatePicker and
 * must feed changes back for the radios and the picker to move. The custom picker converts its
 * millis between the device zone and UTC in both directions.
 */
package app.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.di.StringIds
import app.ui.components.BackTopBar
import app.ui.components.PrimaryButton
import app.util.sameDay
import com.quarefen.heartratemonitor.data.model.DateFilterType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The date filter sheet of the history screens: the preset periods, a custom range and Save. */
object DateFilterComponents {
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun dateFilterPanel(
        showCustomDatePicker: Boolean,
        newDateFilterType: DateFilterType,
        onClose: () -> Unit,
        onFilterItemClick: (DateFilterType) -> Unit,
        onDismissPicker: () -> Unit,
        onSave: () -> Unit,
        onCustomDate: (LongRange) -> Unit
    ) {
        // Non-null only for a custom filter; it drives the custom radio's selection, the range
        // summary's visibility and the reuse of the existing range.
        val custom = newDateFilterType as? DateFilterType.Custom
        Column(Modifier.fillMaxSize().background(theme.Background)) {
            BackTopBar(StringIds.select_date_range, onClose)
            dateFilterOption(DateFilterType.Today, StringIds.today, onFilterItemClick, newDateFilterType == DateFilterType.Today)
            dateFilterOption(DateFilterType.Week, StringIds.week, onFilterItemClick, newDateFilterType == DateFilterType.Week)
            dateFilterOption(DateFilterType.Month, StringIds.month, onFilterItemClick, newDateFilterType == DateFilterType.Month)
            dateFilterOption(DateFilterType.ThreeMonth, StringIds.three_months, onFilterItemClick, newDateFilterType == DateFilterType.ThreeMonth)
            // A filter that is already custom is passed back as it is, keeping its range;
            // otherwise a blank Custom() is offered.
            dateFilterOption(custom ?: DateFilterType.Custom(), StringIds.custom_period, onFilterItemClick, custom != null)
            AnimatedVisibility(custom != null) {
                // The range shown comes straight from newDateFilterType, so it updates only after
                // the caller stores a new custom filter.
                with(DateRangeAnimatedContent(newDateFilterType.startTime, DateFilterAction(onCustomDate as (Any) -> Unit, newDateFilterType, 1), newDateFilterType.endTime)) { invoke() }
            }
            PrimaryButton(Modifier.fillMaxWidth().padding(16.dp), stringResource(StringIds.save), onClick = onSave)
        }
        // The dialog stays up as long as the caller keeps the flag true; confirming does not clear
        // it here.
        if (showCustomDatePicker) {
            val utc = TimeZone.getTimeZone("UTC")
            // Material3's picker holds UTC millis, so the current range is passed through sameDay
            // from the default zone to UTC before it seeds the picker.
            val picker = rememberDateRangePickerState(
                sameDay(newDateFilterType.startTime, TimeZone.getDefault(), utc),
                sameDay(newDateFilterType.endTime, TimeZone.getDefault(), utc),
            )
            DatePickerDialog(
                onDismissRequest = onDismissPicker,
                confirmButton = {
                    TextButton({
                        // Nothing is sent until a start day is picked; a missing end falls back to
                        // the start, so picking one day yields a one-day range, and both ends go
                        // back through sameDay from UTC to the default zone.
                        val start = picker.selectedStartDateMillis
                        if (start != null) onFilterItemClick(DateFilterType.Custom(sameDay(start, utc, TimeZone.getDefault()), sameDay(picker.selectedEndDateMillis ?: start, utc, TimeZone.getDefault())))
                    }) { Text(stringResource(StringIds.ok)) }
                },
                dismissButton = { TextButton(onDismissPicker) { Text(stringResource(StringIds.cancel)) } }
            ) { DateRangePicker(picker) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun dateFilterOption(type: DateFilterType, titleRes: Int, onClick: (DateFilterType) -> Unit, selected: Boolean) {
        // The row and its radio get the same action, so tapping either one sends this type to
        // onClick.
        Row(
            Modifier.fillMaxWidth().clickable(onClick = DateFilterAction(onClick as (Any) -> Unit, type, 0)).padding(16.dp, 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(selected, DateFilterAction(onClick as (Any) -> Unit, type, 0))
            Text(stringResource(titleRes), color = theme.TextPrimary, style = MaterialTheme.typography.bodyLarge)
        }
    }

    @Composable
    fun dateChip(label: String, millis: Long, onClick: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(8.dp)).clickable(onClick = onClick).padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(label, color = theme.TextSecondary)
            // Formatted in the device locale and time zone, with a new formatter on each
            // composition.
            Text(SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(Date(millis)), color = theme.TextPrimary)
        }
    }
}
