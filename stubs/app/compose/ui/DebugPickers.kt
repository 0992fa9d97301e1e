// Stands in for Material 3's date and time picker state internals under their renamed names: a3_2 restores a date
// picker state (b3_2) saved by v1.c1_2.i0, e9 makes a time picker state; f9_2 and i9_2 are v1's time picker names.
@file:OptIn(ExperimentalMaterial3Api::class)

package app.compose.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.TimePickerState
import java.util.Locale

typealias f9_2 = v1.f9_2
typealias i9_2 = androidx.compose.material3.TimePickerState

class a3_2(val selectableDates: SelectableDates, val locale: Locale, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val saved = value as List<*>
        return b3_2(
            saved[0] as Long?, saved[1] as Long?, (saved[2] as Int)..(saved[3] as Int), saved[4] as Int, selectableDates, locale,
        )
    }
}

class e9(val hour: Int, val minute: Int, val is24Hour: Boolean) : () -> TimePickerState {
    override fun invoke() = TimePickerState(hour, minute, is24Hour)
}
