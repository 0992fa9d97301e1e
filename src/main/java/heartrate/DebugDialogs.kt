package heartrate

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.util.Calendar
import java.util.TimeZone

/** Kind 8 shows the measurement dialog; kinds 9 and 10 hide it. */
class DialogVisibility(val visible: MutableState<Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        visible.value = kind == 8
    }
}

/** The time dialog's OK: the picked day at the picked hour and minute, in seconds, goes to [onTimeSelected]; the dialog hides. */
@OptIn(ExperimentalMaterial3Api::class)
class TimeConfirmAction(
    val datePickerState: DatePickerState,
    val timePickerState: TimePickerState,
    val onTimeSelected: (Any?) -> Unit,
    val visible: MutableState<Boolean>,
    val selectedHour: MutableIntState,
    val selectedMinute: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        selectedHour.intValue = timePickerState.hour
        selectedMinute.intValue = timePickerState.minute
        val day = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        day.timeInMillis = datePickerState.selectedDateMillis ?: System.currentTimeMillis()
        val time = Calendar.getInstance()
        time.clear()
        time.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), selectedHour.intValue, selectedMinute.intValue)
        onTimeSelected(time.timeInMillis / 1000)
        visible.value = false
    }
}
