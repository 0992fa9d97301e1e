package app.ui2

import achievements.AchievementItemModel
import achievements.ExpandSheetCoroutine
import android.graphics.ImageDecoder
import android.net.ConnectivityManager
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.ParcelableSnapshotMutableLongState
import app.dailycontent.CalendarDay
import app.dailycontent.DailyAction
import app.dailycontent.DailyContentAction
import app.dailycontent.DailyViewModel
import app.dailycontent.HomeUiState
import app.dailycontent.OpenInsightAction
import app.dailycontent.ProgressChanged
import app.hydration.HydrationAmountUi
import app.insight.InsightsEvent
import app.insight.InsightsState
import app.insight.OnSourceClick
import app.settings.ForwardingLambda
import app.workout.ui.WorkoutExerciseUiModel
import app.workout2.OpenExercise
import app.workout2.WorkoutScreenState
import app.workout2.WorkoutViewModel
import app.zones.Zone
import com.quarefen.heartratemonitor.data.model.InsightUiModel
import id.AgeSelected
import id.ContentUi
import id.ContextFunction
import id.TrackersSelected
import id.UiAction
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref
import ui.sourceinfo.SourceInfo

/**
 * Zero-argument callback whose behaviour is chosen by kind. captured and payload are cast to the
 * types each kind expects, so a mismatched pair fails with ClassCastException only when invoked.
 */
public class DispatchingLambda(
    public val kind: Int,
    public val captured: Any?,
    public val payload: Any?,
) : () -> Any? {
    /**
     * Overload for a function payload; it stores the same value the primary constructor would.
     */
    public constructor(kind: Int, captured: Any?, payload: Function1<*, *>) : this(
        kind,
        captured,
        payload as Any?,
    )

    /**
     * Kinds 3 and 9 return the built action without dispatching it; the other kinds return what
     * their call returns.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val state = captured as v1.t3_2
            val callback = payload as (LongRange) -> Unit
            // Both d() and c() must be non-null here, or !! throws NullPointerException. If the
            // first exceeds the second, the range is empty.
            callback(
                LongRange(
                    start = state.d()!!,
                    endInclusive = state.c()!!,
                )
            )
        }

        1 -> {
            val callback = payload as (CalendarDay) -> Unit
            callback(captured as CalendarDay)
        }

        2 -> {
            val callback = payload as (ProgressChanged) -> Unit
            val action = captured as DailyAction
            // Any DailyAction that is not a DailyContentAction fails the cast.
            callback(ProgressChanged((action as DailyContentAction).progress))
        }

        3 -> {
            val viewModel = captured as DailyViewModel
            val index = payload as Number
            // index must lie within dailyInsights, and the state value must be a HomeUiState.
            OpenInsightAction(
                (viewModel.state.value as HomeUiState).dailyInsights[index.toInt()] as InsightUiModel
            )
        }

        4 -> {
            val callback = payload as (HydrationAmountUi) -> Unit
            callback(captured as HydrationAmountUi)
        }

        5 -> {
            val callback = payload as (WorkoutExerciseUiModel) -> Unit
            callback(captured as WorkoutExerciseUiModel)
        }

        6 -> {
            val callback = payload as (UiAction) -> Unit
            callback(AgeSelected((captured as ParcelableSnapshotMutableIntState).intValue))
        }

        7 -> {
            val callback = payload as (UiAction) -> Unit
            val selectedOption = captured as i2.p_2<*>
            // distinctBy keeps the first item for each id in its original order, so items with a
            // repeated id are sent once.
            callback(TrackersSelected(selectedOption.distinctBy { (it as ContentUi).id }))
        }

        8 -> {
            val callback = payload as (Zone) -> Unit
            callback(captured as Zone)
        }

        9 -> {
            val viewModel = captured as WorkoutViewModel
            val exercise = payload as WorkoutExerciseUiModel
            // Throws NullPointerException while the screen state has no workout.
            OpenExercise(
                workoutId = (viewModel.state.value as WorkoutScreenState).workout!!.id,
                exerciseId = exercise.exerciseId,
            )
        }

        10 -> {
            val connectivityManager = captured as ConnectivityManager
            // Must receive the same NetworkCallback instance that was registered; an unregistered
            // callback makes this throw IllegalArgumentException.
            connectivityManager.unregisterNetworkCallback(
                payload as ConnectivityManager.NetworkCallback
            )
        }

        11 -> {
            val coroutineScope = captured as ik.h0_2
            val bottomSheetState = payload as v1.o7
            ik.k0_2.r(coroutineScope, null, null, ExpandSheetCoroutine(bottomSheetState, null), 3)
            // Yields Unit whatever the launch call returns.
            Unit
        }

        12 -> {
            val callback = payload as (AchievementItemModel) -> Unit
            callback(captured as AchievementItemModel)
        }

        13 -> {
            val callback = payload as (InsightUiModel) -> Unit
            callback(captured as InsightUiModel)
        }

        14 -> {
            val onClick = captured as () -> Unit
            val lastClickTime = payload as ParcelableSnapshotMutableLongState
            val currentTime = System.currentTimeMillis()
            // Ignore clicks that follow the previous one within a second
            if (currentTime - lastClickTime.longValue > 1000L) {
                // The timestamp is stored before onClick runs, so a click raised from inside
                // onClick is already throttled. With a previous value of 5000, a click at 6000 is
                // ignored and one at 6001 is handled.
                lastClickTime.longValue = currentTime
                onClick()
            }
            Unit
        }

        15 -> {
            val callback = payload as (Any?) -> Unit
            callback((captured as SourceInfo).source)
        }

        16 -> {
            val onCompleted = payload as Ref.BooleanRef
            // Starts empty; close below is skipped if nothing stored a decoder.
            val decoderRef = Ref.ObjectRef<ImageDecoder?>()
            val imageRequest = captured as x9.y_2
            var source: x9.z_2 = imageRequest.a
            if (imageRequest.c) {
                val bufferedSource = source.g()
                // Wrap the source when its header matches one of the known signatures
                if (bufferedSource.w(0L, x9.r_2.b) || bufferedSource.w(0L, x9.r_2.a)) {
                    val wrapped = cl.b_2.c(x9.q_2(source.g()))
                    val context = imageRequest.b.a
                    source = x9.b0_2(wrapped, ContextFunction(context, 3), null)
                }
            }
            // The finally block releases the decoder and the source even when decodeDrawable
            // throws.
            try {
                ImageDecoder.decodeDrawable(
                    imageRequest.b(source),
                    x9.w_2(decoderRef, imageRequest, onCompleted),
                )
            } finally {
                decoderRef.element?.close()
                // source may have been replaced by the wrapped one, and whichever was decoded is
                // the one closed.
                source.close()
            }
        }

        17 -> {
            val callback = payload as (InsightsEvent) -> Unit
            val state = captured as InsightsState
            // selected must be set; null throws NullPointerException.
            callback(OnSourceClick(state.selected!!))
        }

        18 -> {
            val serializer = captured as xk.w_2
            val serialName = payload as String
            val values = serializer.a
            // The element count comes from values.size, so it matches the one call made per value
            // below.
            val descriptor: xk.u0_2 = xk.v_2(serialName, values.size)
            descriptor.apply {
                values.forEach { value ->
                    k(value.name, false)
                }
            }
        }

        19 -> {
            val serialName = captured as String
            val serializer = payload as xk.r0_2
            qk.c_2.f(serialName, vk.l_2.f, arrayOf<vk.g_2>(), ForwardingLambda(serializer, 14))
        }

        else -> {
            buildNamesIndex(
                descriptor = captured as vk.g_2,
                json = payload as yk.b_2,
            )
        }
    }

    /**
     * Shortcut for kind 19 with the serial name fixed to "kotlin.Unit".
     */
    public constructor(payload: xk.r0_2) : this(
        captured = "kotlin.Unit",
        payload = payload,
        kind = 19,
    )
}

/**
 * Maps each alternative name, and when case-insensitive each lower-cased element name, to its
 * element index.
 */
private fun buildNamesIndex(
    descriptor: vk.g_2,
    json: yk.b_2,
): Map<String, Int> {
    val indices = LinkedHashMap<String, Int>()
    // Folding applies only when the json flag is set and the descriptor kind matches.
    val caseInsensitive = json.a.m && descriptor.e() == vk.k.c

    zk.m_2.p(descriptor, json)
    val elementsCount = descriptor.f()
    for (index in 0 until elementsCount) {
        // Only an element with exactly one yk.q_2 annotation contributes names. singleOrNull
        // yields null for none or several.
        descriptor.h(index).filterIsInstance<yk.q_2>().singleOrNull()
            ?.names
            ?.forEach { name ->
                zk.m_2.g(indices, descriptor, if (caseInsensitive) name.lowercase() else name, index)
            }

        if (caseInsensitive) {
            val elementName = descriptor.g(index)
            zk.m_2.g(indices, descriptor, elementName.lowercase(), index)
        }
    }

    // An empty result returns emptyMap() instead of the mutable map. Otherwise insertion order is
    // kept.
    return if (indices.isEmpty()) emptyMap() else indices
}
