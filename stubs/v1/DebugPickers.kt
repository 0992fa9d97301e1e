// Stands in for Material 3's date-picker defaults (s1: year range b, all dates d), the pickers' state savers
// (c1_2.i0 saves a date picker state, c1_2.p0 and y_2.w0 save and restore a time picker state) and DatePickerDialog
// (v1_2.a, lowered, with the defaults of the arguments left null) under renamed names.
@file:OptIn(ExperimentalMaterial3Api::class)

package v1

import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.AppUtils

object s1 {
    @JvmField
    val b: IntRange = DatePickerDefaults.YearRange

    @JvmField
    val d = DatePickerDefaults.AllDates
}

object c1_2 {
    @JvmField
    val i0: (Any?, Any?) -> Any? = { _, state ->
        state as DatePickerState
        listOf(
            state.selectedDateMillis, state.displayedMonthMillis, state.yearRange.first, state.yearRange.last,
            if (state.displayMode == DisplayMode.Input) 1 else 0,
        )
    }

    @JvmField
    val p0: (Any?, Any?) -> Any? = { _, state ->
        state as TimePickerState
        listOf(state.hour, state.minute, state.is24hour)
    }
}

object y_2 {
    @JvmField
    val w0: (Any?) -> Any? = { value ->
        val saved = value as List<*>
        TimePickerState(saved[0] as Int, saved[1] as Int, saved[2] as Boolean)
    }
}

object v1_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        onDismissRequest: Function0<*>, confirmButton: Any, modifier: Any?, dismissButton: Any?, shape: Any?,
        tonalElevation: Float, colors: Any?, properties: Any?, content: Any, composer: Composer, changed: Int,
    ) = AppUtils.composed(composer, 0) {
        DatePickerDialog(
            { onDismissRequest() },
            { (confirmButton as Function2<Composer, Int, Any?>)(currentComposer, 0) },
            dismissButton = dismissButton?.let { { (it as Function2<Composer, Int, Any?>)(currentComposer, 0) } },
        ) { (content as ComposableLambda).invoke(this, currentComposer, 0) }
    }
}
