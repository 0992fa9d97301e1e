/*
 * Draws the weight history screen and the weight entry picker with Compose, and adds small
 * helpers. WeightHistoryContent shows a title bar and the date range, then either a bordered lazy
 * list of WeightEntryRow items or an empty state. WeightPicker writes the user's choices straight
 * into state holders that the caller owns. The other functions pack two non-negative ints into one
 * Long, clamp that Long, and suspend until a Play services Task finishes.
 */
package app.ui7

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.util.Log
import android.util.Range
import android.view.Surface
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quarefen.heartratemonitor.R
import com.quarefen.heartratemonitor.data.model.DateFilterType
import com.quarefen.heartratemonitor.data.model.Weight
import com.quarefen.heartratemonitor.data.model.WeightType
import com.quarefen.heartratemonitor.data.model.WEIGHT_RANGE_KG
import com.quarefen.heartratemonitor.data.model.WEIGHT_RANGE_LB
import com.google.android.gms.tasks.Task
import app.ui.components.EmptyState
import app.ui.components.DateRangeSelector as DateRangeText
import app.ui.picker.NumberPicker as IntegerPicker
import app.ui.picker.StringValuePicker
import app.ui.format.weightText as formatWeightLabel
import app.ui.components.BackTopBar as ToggleSection
import kotlinx.coroutines.suspendCancellableCoroutine
import theme.Background
import theme.BorderColor
import theme.PrimaryText
import theme.SecondaryText
import app.weighthistory.WeightUiModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

@JvmField
var uiThread: Thread? = null

@Composable
fun WeightEntryRow(weight: WeightUiModel) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp)) {
        // The label comes from wrapping the model's value, value2 and unit type in a Weight and
        // resolving the formatted text against the current context.
        Text(
            text = formatWeightLabel(
                Weight(
                    value = weight.value,
                    value2 = weight.value2,
                    type = weight.unitsType.type
                )
            )
                .resolve(LocalContext.current),
            color = PrimaryText,
            style = MaterialTheme.typography.bodyLarge
        )

        Spacer(Modifier.height(8.dp))

        val date = Calendar.getInstance().apply {
            timeInMillis = weight.timestamp
        }
        // A timestamp counts as today when day of month, month and year all match in the default
        // time zone, so an earlier hour of the same day still shows the today string.
        val today = Calendar.getInstance()
        val dateText = if (today[Calendar.DATE] == date[Calendar.DATE]
            && today[Calendar.MONTH] == date[Calendar.MONTH]
            && today[Calendar.YEAR] == date[Calendar.YEAR]
        ) {
            stringResource(id = R.string.today)
        } else {
            // Other days show the day without padding, a short month name and a four-digit year in
            // the device locale. A new formatter is built on each composition.
            SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(
                Date(weight.timestamp)
            )
        }
        Text(
            text = dateText,
            color = SecondaryText,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

// Packs start into the high 32 bits and end into the low 32 bits.
fun packRange(start: Int, end_exclusive: Int): Long {
    require(start >= 0) { "start cannot be negative. [start: $start, end: $end_exclusive]" }
    require(end_exclusive >= 0) { "end cannot be negative. [start: $start, end: $end_exclusive]" }

    // Example: start 3 and end 7 give 3 shl 32 = 12884901888, or 7 = 12884901895. The mask keeps
    // only the low 32 bits of end, so end never reaches the start half.
    return (start.toLong() shl 32) or (end_exclusive.toLong() and 0xffffffffL)
}

// Clamps both ends of a packed range into 0..maximumValue.
fun constrainRange(maximumValue: Int, range: Long): Long {
    // Reads the halves back as packRange wrote them: the upper 32 bits for start and the lower 32
    // bits for end.
    val start = (range shr 32).toInt()
    // If maximumValue is negative, 0..maximumValue is empty and coerceIn throws
    // IllegalArgumentException.
    val newStart = start.coerceIn(0, maximumValue)
    val end = (range and 0xffffffffL).toInt()
    val newEnd = end.coerceIn(0, maximumValue)
    // The same Long comes back when neither end moved. Example: maximumValue 5 with packed (3, 7)
    // clamps end to 5 and returns packRange(3, 5). Start is never compared with end, so (8, 9)
    // becomes (5, 5).
    if (newStart == start && newEnd == end) {
        return range
    }
    return packRange(newStart, newEnd)
}

fun isEqual(value: Int, other: Int): Boolean {
    return value == other
}

/**
 * Three pickers sit side by side: a whole part bounded by the unit's range, one digit from 0..9,
 * and the unit. Each change writes into the caller's state, sets selected to true and calls
 * onWeightSelect with the unit current at that moment.
 */
@Composable
fun WeightPicker(
    selected: MutableState<Boolean>,
    value1: MutableIntState,
    value2: MutableIntState,
    weightType: MutableState<WeightType>,
    onWeightSelect: (WeightType) -> Unit
    ) {
    // The value picker's bounds follow the unit.
    val range = if (weightType.value == WeightType.LB) WEIGHT_RANGE_LB else WEIGHT_RANGE_KG
    // This range is remembered once and kept across recompositions. The types list below is
    // rebuilt on each recomposition.
    val range2 = remember { 0..9 }
    val types = listOf(WeightType.KG, WeightType.LB).map { it.units }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {

        IntegerPicker(
            modifier = Modifier.weight(0.3f),
            value = value1.intValue,
            range = range,
            onValueChange = { _, newValue ->
                value1.intValue = newValue
                selected.value = true
                onWeightSelect.invoke(weightType.value)
            },
            textStyle = MaterialTheme.typography.bodyLarge.copy(color = PrimaryText, fontSize = 24.sp),
            shape = RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)
        )

        IntegerPicker(
            modifier = Modifier.weight(0.3f),
            value = value2.intValue,
            range = range2,
            onValueChange = { _, newValue ->
                value2.intValue = newValue
                selected.value = true
                onWeightSelect.invoke(weightType.value)
            },
            textStyle = MaterialTheme.typography.bodyLarge.copy(color = PrimaryText, fontSize = 24.sp),
            shape = RoundedCornerShape(0.dp)
        )

        // The chosen index is looked up in WeightType.values(), so the order of types (KG, then
        // LB) must match the enum's declaration order. weightType is set before the callback, so
        // onWeightSelect gets the new unit.
        StringValuePicker(
            modifier = Modifier.weight(0.4f),
            value = weightType.value.units,
            values = types,
            onValueChange = { index, _ ->
                selected.value = true
                weightType.value = WeightType.values()[index]
                onWeightSelect.invoke(weightType.value)
            },
            textStyle = MaterialTheme.typography.bodyLarge.copy(color = PrimaryText, fontSize = 24.sp),
            shape = RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp)
        )
    }
}

@Composable
fun WeightHistoryContent(
    type: DateFilterType,
    list: List<WeightUiModel>,
    close: () -> Unit,
    onDateFilterClick: () -> Unit
) {
    Column(
        modifier = g1.c_2.d(
            g1.c_2.c(
                Modifier
                    .background(Background)
                    .fillMaxSize()
            )
        ), horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ToggleSection(
            titleRes = R.string.weight_history,
            onBack = close
        )
        DateRangeText(
            startTime = type.startTime, endTime = type.endTime,
            onClick = onDateFilterClick
        )
        // With an empty list, EmptyState is shown instead, and its click calls the same
        // onDateFilterClick as the date range text.
        when {
            list.isNotEmpty() -> {
                LazyColumn(
                    modifier = Modifier
                        .padding(16.dp)
                        .background(Color.White, RoundedCornerShape(8.dp))
                        .border(1.dp, BorderColor, RoundedCornerShape(8.dp))
                ) {
                    items(list) {
                        WeightEntryRow(it)
                    }
                }
            }
            else -> EmptyState(imageRes = R.drawable.bg_weight_empty_state, onClick = onDateFilterClick)
        }
    }
}

/**
 * Suspends until the Task finishes and returns its result, which may be null. A failed task
 * rethrows its exception. A cancelled task ends in CancellationException, which coroutines treat
 * as cancellation rather than failure.
 */
suspend fun <T : Any> Task<T?>.await(): T? {
    // A finished task is answered without suspending. The exception is checked before isCanceled,
    // so a failure takes precedence over cancellation.
    if (isComplete) {
        // Throw if the task has completed exceptionally.
        exception?.let { throw it }

        // Throw if the task has been cancelled normally.
        if (isCanceled) {
            throw CancellationException("Task $this was cancelled normally.")
        }

        return result
    }

    // Otherwise a completion listener resumes the continuation once: with the exception, by
    // cancelling it, or with the result. Cancelling the waiting coroutine does not cancel the
    // Task, and a later resume of a cancelled continuation is ignored.
    return suspendCancellableCoroutine { continuation ->
        addOnCompleteListener(sk.a_2.a) { task ->
            val e = task.exception
            if (e == null) {
                if (task.isCanceled) {
                    continuation.cancel()
                } else {
                    continuation.resume(task.result)
                }
            } else {
                continuation.resumeWithException(e)
            }
        }
    }
}

