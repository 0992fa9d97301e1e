package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import com.quarefen.heartratemonitor.data.model.DateFilterType
import com.quarefen.heartratemonitor.data.model.Hydration
import com.quarefen.heartratemonitor.data.model.User
import app.ui7.AnimateOffsetCoroutine
import app.dailycontent.CalendarUiModel
import app.dailycontent.HomeUiState
import app.dailycontent.ItemComparator
import app.hydration.HydrationState
import java.util.concurrent.ExecutorService
import kotlin.jvm.internal.Ref
import app.heartrate2.MeasureViewModel
import app.heartrate2.MeasuringProgressEvent
import onboarding.ContentItem
import app.home.ListItemContent
import app.zones.ZoneScreenState

/**
 * One-argument callbacks of the screens, selected by [caseIndex].
 */
class ContentCallback(
    @JvmField val caseIndex: Int,
    @JvmField val lambda: Any?,
    @JvmField val value: Any?
) : Function1<Any?, Any?> {

    /**
     * This constructor stores function in lambda and value in value, so callers may pass them in
     * the other order.
     */
    constructor(caseIndex: Int, value: Any?, function: Function1<*, *>) : this(caseIndex, function, value)

    /**
     * What obj means depends on the case. Cases 2, 4, 5, 6 and 11 return a new state copy, and
     * cases 8 and 12 return a new object. The rest return Unit.
     */
    override fun invoke(obj: Any?): Any? {
        when (caseIndex) {
            // Date filter chip toggled
            0 -> {
                (lambda as Function1<DateFilterType, Unit>).invoke(value as DateFilterType)
                return Unit
            }

            // History list items
            1 -> {
                // In cases 1, 3 and 9, obj is the list scope that receives the items.
                val scope = obj as h1.i_2
                val state = value as HistoryState
                val onEvent = lambda as Function1<*, *>
                val items = state.measurements
                val size = items.size
                // The item count comes from the same list that backs the item source, so both stay
                // the same length.
                scope.p(
                    size,
                    null,
                    ItemsSource(items, 0),
                    g2.a_2(-1091073711, InsightListContent(0, items, onEvent as HistoryEventSender), true)
                )
                return Unit
            }

            // Applies the filtered items and the custom filter
            2 -> {
                // The same custom filter, or null, is written into two fields of the copy.
                val custom = value as DateFilterType.Custom?
                return HistoryState.copy(
                    obj as HistoryState,
                    false, false, false,
                    lambda as ArrayList<*>?,
                    custom,
                    custom,
                    22
                )
            }

            // Calendar row items
            3 -> {
                val scope = obj as h1.i_2
                val calendarUiModel = value as CalendarUiModel
                val callback = lambda as Function1<*, *>
                h1.i_2.q(scope, calendarUiModel.dates.size, g2.a_2(-1363150350, DateItemContent(1, calendarUiModel, callback), true))
                return Unit
            }

            // Sorted history with workouts history
            4 -> {
                return HomeUiState.copy(
                    obj as HomeUiState,
                    false, false, false, false,
                    null,
                    oj.h0_2.K(ItemComparator(0), lambda as List<*>?),
                    value as Map<*, *>?,
                    null, null, null,
                    1855
                )
            }

            // Workouts history with user
            5 -> return HomeUiState.copy(
                obj as HomeUiState,
                false, false, false, false,
                null,
                null,
                lambda as Map<*, *>?,
                null, null,
                value as User?,
                895
            )

            // User's hydration replaced
            6 -> {
                val user = lambda as User
                val hydration = value as Hydration
                return HydrationState.copy(
                    obj as HydrationState,
                    false, true, false, false,
                    user.copy(hydrationGoal = hydration),
                    h0.e_2.L(hydration),
                    null, null,
                    410
                )
            }

            // Measuring progress update
            7 -> {
                val progress = obj as Int
                val vm = lambda as MeasureViewModel
                val state = value as ParcelableSnapshotMutableIntState
                // The snapshot state is updated before the event is sent, so observers of either
                // see the same progress.
                state.intValue = progress
                vm.sendEvent(MeasuringProgressEvent(progress))
                return Unit
            }

            // Camera disposable effect
            8 -> {
                return a1.u0_2(5, lambda as ExecutorService, value as MutableState<*>)
            }

            // Option list items
            9 -> {
                val scope = obj as h1.i_2
                val items = lambda as List<*>
                val state = value as ParcelableSnapshotMutableIntState
                val size = items.size
                scope.p(
                    size,
                    null,
                    ItemsSource(items, 8),
                    g2.a_2(-1091073711, ListItemContent(items, state, 2), true)
                )
                return Unit
            }

            // Option checkbox toggled
            10 -> {
                val checked = obj as Boolean
                val selectedOptions = lambda as i2.p_2<ContentItem>
                val option = value as ContentItem
                // A checked box adds the option and an unchecked one removes it.
                if (checked) selectedOptions.add(option) else selectedOptions.remove(option)
                return Unit
            }

            // Zone selection update
            11 -> {
                return ZoneScreenState.copy(
                    obj as ZoneScreenState,
                    false,
                    (lambda as Ref.IntRef).element,
                    (value as Ref.ObjectRef<*>).element as List<*>?,
                    2
                )
            }

            // Lifecycle observer registered for the effect's lifetime
            12 -> {
                val owner = lambda as State<*>
                val eventHandler = value as State<*>
                val lifecycle = (owner.value as LifecycleOwner).lifecycle
                val observer = f9.m_2(eventHandler as MutableState<*>, 1)
                // The observer is added at once. The returned object keeps the lifecycle and the
                // observer together.
                lifecycle.addObserver(observer)
                return a1.u0_2(11, lifecycle, observer)
            }

            // Animates the offset
            13 -> {
                val deltaX = obj as Float
                val coroutineScope = lambda as ik.h0_2
                val offset = value as a1.d_2<*, *>
                // A new coroutine is launched on every call, so each delta starts its own offset
                // animation.
                ik.k0_2.r(coroutineScope, null, null, AnimateOffsetCoroutine(offset, deltaX, null), 3)
                return Unit
            }

            // Checked state changed
            14 -> {
                val newValue = obj as Boolean
                val callback = lambda as Function1<Boolean, *>
                val state = value as MutableState<Boolean>
                // The callback reads state.value after the assignment, so it gets the new value.
                state.value = newValue
                callback.invoke(state.value)
                return Unit
            }

            // Link clicked
            else -> {
                (lambda as Function1<String, Unit>).invoke(value as String)
                return Unit
            }
        }
    }
}
