/*
 * Confirm action for two pickers, chosen by which public constructor built it; both share the
 * private constructor's slots, which invoke casts back by kind. One variant reports a number
 * picked as a whole part and tenths, then hides a bottom sheet in a coroutine and registers
 * SheetCloseHandler with the sheet state, onClose and 1 to run when that coroutine completes. The
 * other turns the picked date and time into an epoch-millisecond timestamp, reports it and sets
 * openDialog to false.
 */
package app.hydration

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState as ParcelableSnapshotMutableIntState
import app.dailycontent.SheetCloseHandler
import app.logging.AppLogging
import app.util.sameDay
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class PickerConfirmLambda private constructor(
    private val kind: Int,
    private val majorState: ParcelableSnapshotMutableIntState,
    private val minorState: ParcelableSnapshotMutableIntState,
    private val callback: Function1<*, Unit>,
    private val first: Any,
    private val second: Any,
    private val third: Any,
) : () -> Unit {

    constructor(
        value1: ParcelableSnapshotMutableIntState,
        value2: ParcelableSnapshotMutableIntState,
        onChange: (Double) -> Unit,
        scope: CoroutineScope,
        bottomSheetState: SheetState,
        onClose: () -> Unit,
    ) : this(0, value1, value2, onChange, scope, bottomSheetState, onClose)

    constructor(
        datePickerState: DatePickerState,
        timePickerState: TimePickerState,
        onTimeSelected: (Long) -> Unit,
        openDialog: MutableState<Boolean>,
        selectedHour: ParcelableSnapshotMutableIntState,
        selectedMinute: ParcelableSnapshotMutableIntState,
    ) : this(1, selectedHour, selectedMinute, onTimeSelected, datePickerState, timePickerState, openDialog)

    override fun invoke() {
        when (kind) {
            0 -> {
                // Example: major 2 and minor 5 report 2 + 5 / 10.0 = 2.5, and a minor value of 12
                // would carry over as 3.2.
                val value1 = majorState
                val value2 = minorState
                val onChange = callback as Function1<Double, Unit>
                val scope = first as CoroutineScope
                val sheetState = second as SheetState
                val onClose = third as () -> Unit
                // whole part plus tenths
                onChange.invoke(value1.intValue + value2.intValue / 10.0)
                // The hide runs asynchronously, so invoke returns before the sheet is gone; the
                // completion handler runs whether hiding ends normally or is cancelled.
                scope.launch(block = BottomSheetCollapseCoroutine(sheetState))
                    .invokeOnCompletion(SheetCloseHandler(sheetState, onClose, 1))
            }
            else -> {
                val selectedHour = majorState
                val selectedMinute = minorState
                val onTimeSelected = callback as Function1<Long, Unit>
                val datePickerState = first as DatePickerState
                val timePickerState = second as TimePickerState
                val openDialog = third as MutableState<Boolean>
                selectedHour.intValue
                selectedMinute.intValue
                AppLogging.tree.log()
                val calendar = Calendar.getInstance()
                // The !! throws if no date is selected. The picker's date is in UTC, and the
                // calendar, created in the default zone, then takes the picker's hour and minute.
                calendar.setTimeInMillis(sameDay(datePickerState.selectedDateMillis!!, TimeZone.getTimeZone("UTC"), TimeZone.getDefault()))
                // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so a picked
                // 14:30 becomes that day at 14:30:00.000.
                calendar.set(11, timePickerState.hour)
                calendar.set(12, timePickerState.minute)
                calendar.set(13, 0)
                calendar.set(14, 0)
                onTimeSelected.invoke(calendar.getTimeInMillis())
                // This runs only after onTimeSelected returns; if that callback throws, the dialog
                // stays open.
                openDialog.value = false
            }
        }
    }
}
