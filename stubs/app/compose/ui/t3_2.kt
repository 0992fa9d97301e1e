// Stands in for Material 3's DateRangePickerStateImpl under its renamed name: hands on to DateRangePickerState.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.compose.ui

import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.SelectableDates
import java.util.Locale

/**
 * A display mode of 1 gives Input, and every other value gives Picker.
 */
class t3_2(
    initialSelectedStartDateMillis: Long?,
    initialSelectedEndDateMillis: Long?,
    initialDisplayedMonthMillis: Long?,
    yearRange: IntRange,
    initialDisplayMode: Int,
    selectableDates: SelectableDates,
    locale: Locale,
) : o_2, DateRangePickerState by DateRangePickerState(
    locale, initialSelectedStartDateMillis, initialSelectedEndDateMillis, initialDisplayedMonthMillis, yearRange,
    if (initialDisplayMode == 1) DisplayMode.Input else DisplayMode.Picker, selectableDates,
) {
    fun d(): Long? = selectedStartDateMillis

    fun c(): Long? = selectedEndDateMillis
}
