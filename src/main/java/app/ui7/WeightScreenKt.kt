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
import com.google.android.gms.tasks.Task
import common.EmptyState
import components.DateRangeText
import components.IntegerPicker
import components.StringValuePicker
import components.formatWeightLabel
import header.ToggleSection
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
        Text(
            text = formatWeightLabel(
                Weight(
                    value1 = weight.value,
                    value2 = weight.value2,
                    weightType = weight.unitsType.type
                )
            )
                .asString(LocalContext.current),
            color = PrimaryText,
            style = MaterialTheme.typography.bodyLarge
        )

        Spacer(Modifier.height(8.dp))

        val date = Calendar.getInstance().apply {
            timeInMillis = weight.timestamp
        }
        val today = Calendar.getInstance()
        // Day, month and year are all compared in the default time zone, so the same date in
        // another month or year is not shown as today.
        val dateText = if (today[Calendar.DATE] == date[Calendar.DATE]
            && today[Calendar.MONTH] == date[Calendar.MONTH]
            && today[Calendar.YEAR] == date[Calendar.YEAR]
        ) {
            stringResource(id = R.string.today)
        } else {
            // Older entries use the device locale, so month abbreviations follow the user's
            // language.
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
    // Both ends must be zero or more, or an IllegalArgumentException is thrown, so the two halves
    // always unpack to non-negative Ints.
    require(start >= 0) { "start cannot be negative. [start: $start, end: $end_exclusive]" }
    require(end_exclusive >= 0) { "end cannot be negative. [start: $start, end: $end_exclusive]" }

    // Example: packRange(3, 7) puts 3 in the high word and 7 in the low word, giving
    // 0x0000000300000007; unpacking reads the high half with shr 32 and the low half with the
    // 0xffffffff mask.
    return (start.toLong() shl 32) or (end_exclusive.toLong() and 0xffffffffL)
}

// Clamps both ends of a packed range into 0..maximumValue.
fun constrainRange(maximumValue: Int, range: Long): Long {
    val start = (range shr 32).toInt()
    // coerceIn throws if maximumValue is negative. Example: maximumValue 5 and range (3, 9) gives
    // (3, 5); (-1 cannot occur) (2, 4) comes back unchanged.
    val newStart = start.coerceIn(0, maximumValue)
    val end = (range and 0xffffffffL).toInt()
    val newEnd = end.coerceIn(0, maximumValue)
    // The same Long is returned when nothing was clamped, so callers can compare against the input
    // to detect a change.
    if (newStart == start && newEnd == end) {
        return range
    }
    return packRange(newStart, newEnd)
}

fun isEqual(value: Int, other: Int): Boolean {
    return value == other
}

@Composable
fun WeightPicker(
    selected: MutableState<Boolean>,
    value1: MutableIntState,
    value2: MutableIntState,
    weightType: MutableState<WeightType>,
    onWeightSelect: (WeightType) -> Unit
    ) {
    val range = remember { mutableStateOf(WEIGHT_RANGE_KG) }
    // The second picker holds a single digit, 0 to 9.
    val range2 = remember { 0..9 }
    // The order here must match the declaration order of WeightType, because the picker index is
    // mapped back through WeightType.values().
    val types = listOf(WeightType.KG, WeightType.LB).map { it.units }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {

        // Every change marks the weight as chosen and reports the current unit; the unit itself is
        // not changed here.
        IntegerPicker(
            modifier = Modifier.weight(0.3f),
            value = value1.intValue,
            range = range.value,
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

        StringValuePicker(
            modifier = Modifier.weight(0.4f),
            value = weightType.value.units,
            values = types,
            onValueChange = { index, _ ->
                selected.value = true
                onWeightSelect.invoke(WeightType.values()[index])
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
            headerText = R.string.weight_history,
            close = close
        )
        DateRangeText(
            startRange = type.startTime, endRange = type.endTime,
            onDateFilterClick = onDateFilterClick
        )
        // An empty list still offers the date filter, so the user can widen the range from the
        // empty state.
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
            else -> EmptyState(emptyStateRes = R.drawable.bg_weight_empty_state, onDateFilterClick = onDateFilterClick)
        }
    }
}

@SuppressLint("RestrictedApi")
fun applyParameters(
    builder: CaptureRequest.Builder,
    config: g0.t0_2,
) {
    val configuration = g0.t0_2.a(d0.e_2.c(config).b)
    for (option in configuration.e()) {
        @Suppress("UNCHECKED_CAST")
        val key = option.c as CaptureRequest.Key<Any>
        // A key the builder rejects is logged and skipped, and the remaining options are still
        // applied.
        try {
            builder[key] = configuration.b(option)
        } catch (e: IllegalArgumentException) {
            rb.a_2.B(
                "Camera2CaptureRequestBuilder",
                "CaptureRequest.Key is not supported: $key"
            )
        }
    }
}

suspend fun <T : Any> Task<T?>.await(): T? {
    // A finished task returns without suspending; a stored exception takes priority over
    // cancellation.
    if (isComplete) {
        // Throw if the task has completed exceptionally.
        exception?.let { throw it }

        // Throw if the task has been cancelled normally.
        if (isCanceled) {
            throw CancellationException("Task $this was cancelled normally.")
        }

        return result
    }

    // Cancelling the awaiting coroutine does not cancel the task; a later result is just ignored.
    return suspendCancellableCoroutine { continuation ->
        addOnCompleteListener(sk.a_2.a) { task ->
            val e = task.exception
            if (e == null) {
                // A task cancelled without an exception cancels the coroutine instead of resuming
                // it.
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

@SuppressLint("RestrictedApi")
fun createCaptureRequest(
    captureConfig: g0.z_2,
    cameraDevice: CameraDevice?,
    configuredSurfaceMap: Map<g0.e0_2, Surface>
): CaptureRequest? {
    // Without an open camera there is nothing to build, so null is returned.
    if (cameraDevice == null) {
        return null
    }

    val surfaceList = captureConfig.a.toList()
    val outputSurfaceList = arrayListOf<Surface>()
    surfaceList.forEach {
        // Every surface in the config must already be configured; otherwise an
        // IllegalArgumentException is thrown.
        requireNotNull(configuredSurfaceMap[it]) { "DeferrableSurface not in configuredSurfaceMap" }
            .also { surface ->
                outputSurfaceList.add(surface)
            }
    }

    // A request with no output targets cannot be submitted, so null is returned.
    if (outputSurfaceList.isEmpty()) {
        return null
    }

    // A reprocess request is built only for the zero-shutter-lag template when a
    // TotalCaptureResult is available; every other case uses the normal template.
    val captureRequest: CaptureRequest.Builder? =
        if (captureConfig.c == CameraDevice.TEMPLATE_ZERO_SHUTTER_LAG &&
            captureConfig.h != null &&
            captureConfig.h!!.n() is TotalCaptureResult
        ) {
            rb.a_2.A(
                "Camera2CaptureRequestBuilder",
                "createReprocessCaptureRequest"
            )
            x.v_2.a(
                cameraDevice,
                captureConfig.h!!.n() as TotalCaptureResult
            )
        } else {
            rb.a_2.A(
                "Camera2CaptureRequestBuilder",
                "createCaptureRequest"
            )
            cameraDevice.createCaptureRequest(captureConfig.c)
        }

    val config = captureConfig.b as g0.t0_2

    applyParameters(captureRequest!!, config)

    // Make sure the fps range key is applied.
    val configuredOptions =
        g0.t0_2.a(d0.e_2.c(config).b)
    // The FPS range is written only when it was not among the applied options and differs from
    // g0.f_2.e.
    if (!configuredOptions.k(w.a_2.X(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE))) {
        @Suppress("UNCHECKED_CAST")
        val rangeOfFps = config.h(
            g0.z_2.k,
            g0.f_2.e
        ) as Range<Int>
        if (rangeOfFps != g0.f_2.e) {
            @Suppress("UNCHECKED_CAST")
            captureRequest.set(
                CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, config.h(
                    g0.z_2.k,
                    g0.f_2.e
                ) as Range<Int>
            )
        }
    }

    if (config.k(g0.z_2.i)) {
        val jpegOrientation = config.b(
            g0.z_2.i
        ) as Int?
        captureRequest[CaptureRequest.JPEG_ORIENTATION] = jpegOrientation
    }

    if (config.k(g0.z_2.j)) {
        val jpegQualityUnsigned = config.b(
            g0.z_2.j
        ) as Int
        // JPEG_QUALITY takes a Byte; toByte keeps the low 8 bits, so 100 stays 100 and 200 becomes
        // -56.
        captureRequest[CaptureRequest.JPEG_QUALITY] = jpegQualityUnsigned.toByte()
    }

    // Targets are added after all parameters, so both template paths receive the same outputs.
    outputSurfaceList.forEach {
        captureRequest.addTarget(it)
    }

    // The tag travels with the request, so capture callbacks can tell which config produced a
    // result.
    captureRequest.setTag(captureConfig.g)
    return captureRequest.build()
}

fun createComponent(name: String, value: String): zf.a_2<*> {
    val entry = vh.a_2(name, value)
    val builder = zf.a_2.a(vh.a_2::class.java)
    builder.c = 1
    builder.f = i7.g_2(entry)
    return builder.b()
}

// Debug log under the "TRuntime." tag prefix.
fun logDebug(tag: String, format: String, arg: Any?) {
    // The prefix uses 9 characters; on older Android versions, isLoggable rejects tags longer than
    // 23 characters.
    val fullTag = "TRuntime.".concat(tag)
    // The check runs before String.format, so nothing is formatted when debug logging is off for
    // this tag.
    if (Log.isLoggable(fullTag, Log.DEBUG)) {
        Log.d(fullTag, String.format(format, arg))
    }
}

// Error log under the "TRuntime." tag prefix.
fun logError(e: Exception, tag: String, message: String) {
    val fullTag = "TRuntime.".concat(tag)
    if (Log.isLoggable(fullTag, Log.ERROR)) {
        Log.e(fullTag, message, e)
    }
}

fun createContextComponent(name: String, provider: i7.e_2): zf.a_2<*> {
    val builder = zf.a_2.a(vh.a_2::class.java)
    builder.c = 1
    builder.a(zf.h_2.a(Context::class.java))
    builder.f = af.h_2(20, name, provider)
    return builder.b()
}

// Closes groups until the writer's current parent contains the given index.
fun moveToParentOf(writer: y1.c2_2, applier: y1.e_2<*>, index: Int) {
    while (true) {
        val parent = writer.v
        // The index must lie strictly between the current parent and writer.u; an index equal to
        // the parent does not match, except index 0 at root 0.
        if (index > parent && index < writer.u || parent == 0 && index == 0) {
            return
        }
        // Each pass leaves one group, so the loop runs once per enclosing level above the target.
        writer.H()
        if (writer.u(writer.v)) {
            applier.e()
        }
        writer.i()
    }
}
