// Stands in for Material 3's DatePickerStateImpl under its renamed name: hands on to the served DatePickerState.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.compose.ui

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.SelectableDates
import java.util.Locale

class b3_2(
    initialSelectedDateMillis: Long?,
    initialDisplayedMonthMillis: Long?,
    yearRange: IntRange,
    initialDisplayMode: Int,
    selectableDates: SelectableDates,
    locale: Locale,
) : o_2, DatePickerState by DatePickerState(
    locale, initialSelectedDateMillis, initialDisplayedMonthMillis, yearRange,
    if (initialDisplayMode == 1) DisplayMode.Input else DisplayMode.Picker, selectableDates,
) {
    /** The selected date (selectedDateMillis), null while none is picked. */
    fun c(): Long? = selectedDateMillis
}
