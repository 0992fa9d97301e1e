/*
 * Shows a Material3 date range dialog around a fresh, unseeded picker, with its title and its
 * confirm and dismiss labels taken from ComposableCache slots. Confirm sends the picked range and
 * dismiss calls onDismissRequest, so closing is up to the caller's callbacks.
 */
package app.ui2

import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui.AppUtils

/** The date range dialog ComposeScreenLambda restarts: the picked range (start..end millis) goes to onDateRangeSelected. */
object DateRangeDialogs {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun DateRangeDialog(onDismissRequest: Function0<*>, onDateRangeSelected: Function1<*, *>, composer: Composer?, changed: Int) =
        AppUtils.composed(composer!!, changed) {
            // Remembered, so the selection survives recomposition while the dialog stays in the
            // composition.
            val picker = rememberDateRangePickerState()
            DatePickerDialog(
                onDismissRequest = { onDismissRequest() },
                confirmButton = {
                    TextButton({
                        // Without a start day, confirm does nothing; a missing end gives
                        // start..start, and the millis go out unconverted, in the picker's UTC
                        // form.
                        val start = picker.selectedStartDateMillis
                        @Suppress("UNCHECKED_CAST")
                        if (start != null) (onDateRangeSelected as (LongRange) -> Any?)(start..(picker.selectedEndDateMillis ?: start))
                    }) { ComposableCache.secondOptionSlot(this, currentComposer, 0) }
                },
                dismissButton = { TextButton({ onDismissRequest() }) { ComposableCache.firstOptionSlot(this, currentComposer, 0) } },
            ) { DateRangePicker(picker, title = { ComposableCache.dateRangeSlot(currentComposer, 0) }) }
        }
}
