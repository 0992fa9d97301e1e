/*
 * Implements one-argument callbacks for the screens, chosen by a case number fixed at
 * construction, with each case reading the two stored values lambda and value. The argument obj
 * means something different in each case: a LazyListScope to fill with items, an old state to copy
 * with new fields, or a fresh Int, Boolean or Float from the UI. Cases 2, 4, 5, 6 and 11 return
 * the new state object, cases 8 and 12 return what a1.u0_2 builds, and all others return Unit.
 * Stored values of the wrong type for a case throw ClassCastException.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import com.quarefen.heartratemonitor.data.model.DateFilterType
import com.quarefen.heartratemonitor.data.model.Hydration
import com.quarefen.heartratemonitor.data.model.User
import app.ui7.AnimateOffsetCoroutine
import app.dailycontent.CalendarUiModel
import app.dailycontent.DailyAction
import app.dailycontent.HomeUiState
import app.dailycontent.ItemComparator
import app.hydration.HydrationState
import java.util.concurrent.ExecutorService
import kotlin.jvm.internal.Ref
import app.heartrate2.MeasureViewModel
import app.heartrate2.MeasuringProgressEvent
import onboarding.ContentItem
import app.home.ListItemContent
import app.zones.Zone
import app.zones.ZoneScreenState
import app.util.toHydrationUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private typealias ItemContent = @Composable LazyItemScope.(Int) -> Unit

/**
 * One-argument callbacks of the screens, selected by [caseIndex].
 */
class ContentCallback(
    @JvmField val caseIndex: Int,
    @JvmField val lambda: Any?,
    @JvmField val value: Any?
) : Function1<Any?, Any?> {

    /**
     * Accepts the stored value before the function and forwards them to the primary constructor in
     * lambda, value order.
     */
    constructor(caseIndex: Int, value: Any?, function: Function1<*, *>) : this(caseIndex, function, value)

    override fun invoke(obj: Any?): Any? {
        when (caseIndex) {
            // Date filter chip toggled
            0 -> {
                (lambda as Function1<DateFilterType, Unit>).invoke(value as DateFilterType)
                return Unit
            }

            // History list items
            1 -> {
                val scope = obj as LazyListScope
                val state = value as HistoryState
                val onEvent = lambda as Function1<*, *>
                val items = state.measurements
                val size = items.size
                // The key is null, so items are keyed by position, and ListActionLambda(items, 0)
                // fills the contentType slot. The item count is read once from the current list.
                scope.items(
                    size,
                    null,
                    ListActionLambda(items, 0),
                    g2.a_2(-1091073711, InsightListContent(0, items, onEvent as HistoryEventSender), true) as ItemContent
                )
                return Unit
            }

            // Applies the filtered items and the custom filter
            2 -> {
                // The same custom filter is written into two fields of the copy.
                val custom = value as DateFilterType.Custom
                // Applying the list is also what clears loading. value must be a
                // DateFilterType.Custom, and any other filter type throws ClassCastException.
                return (obj as HistoryState).copy(
                    loading = false,
                    measurements = lambda as List<MeasurementUiModel>,
                    dateFilterType = custom,
                    newDateFilterType = custom
                )
            }

            // Calendar row items
            3 -> {
                val scope = obj as LazyListScope
                val calendarUiModel = value as CalendarUiModel
                val callback = lambda as Function1<*, *>
                // Only the count and the content are given, so items get default position keys and
                // no content type.
                scope.items(calendarUiModel.dates.size, itemContent = g2.a_2(-1363150350, DateItemContent(1, calendarUiModel, callback), true) as ItemContent)
                return Unit
            }

            // Sorted history with workouts history
            4 -> {
                // sortedWith builds a new list and leaves the incoming one untouched. The sort is
                // stable, so actions the comparator treats as equal keep their incoming order.
                return (obj as HomeUiState).copy(
                    currentActions = (lambda as List<DailyAction>).sortedWith(ItemComparator(0) as Comparator<DailyAction>),
                    allActions = value as Map<Long, List<DailyAction>>
                )
            }

            // Workouts history with user
            5 -> return (obj as HomeUiState).copy(
                allActions = lambda as Map<Long, List<DailyAction>>,
                user = value as User?
            )

            // User's hydration replaced
            6 -> {
                val user = lambda as User
                val hydration = value as Hydration
                // user.copy puts the new hydration into the stored user, and the same Hydration is
                // also converted for the UI model, so both fields describe one value.
                return (obj as HydrationState).copy(
                    loading = false,
                    showSuccessNotification = true,
                    user = user.copy(hydration = hydration),
                    hydration = hydration.toHydrationUiModel()
                )
            }

            // Measuring progress update
            7 -> {
                val progress = obj as Int
                val vm = lambda as MeasureViewModel
                val state = value as MutableIntState
                // Writes the counter before notifying the view model; for example, obj 40 sets
                // intValue to 40 and then sends MeasuringProgressEvent(40).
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
                val scope = obj as LazyListScope
                val items = lambda as List<Any>
                val state = value as MutableIntState
                val size = items.size
                // Each index gets a new ListItemContent that shares the list and the selection
                // state. As in case 1, the key is null and ListActionLambda supplies the content
                // type.
                scope.items(size, null, ListActionLambda(items, 8)) { index -> ListItemContent(2, items, state).HydrationItem(index) }
                return Unit
            }

            // Option checkbox toggled
            10 -> {
                val checked = obj as Boolean
                val selectedOptions = lambda as SnapshotStateList<ContentItem>
                val option = value as ContentItem
                // add appends even when the option is already present, so a repeated true adds a
                // duplicate. remove drops only the first equal entry, and a missing entry leaves
                // the list unchanged.
                if (checked) selectedOptions.add(option) else selectedOptions.remove(option)
                return Unit
            }

            // Zone selection update
            11 -> {
                // The refs are read at call time, so whatever was last written to them before
                // invoke ends up in the state. An element that is not a List throws
                // ClassCastException.
                return (obj as ZoneScreenState).copy(
                    loading = false,
                    mainImage = (lambda as Ref.IntRef).element,
                    zones = (value as Ref.ObjectRef<*>).element as List<Zone>
                )
            }

            // Lifecycle observer registered for the effect's lifetime
            12 -> {
                val owner = lambda as State<*>
                val eventHandler = value as State<*>
                // The owner is taken from the State's current value once, when this runs.
                // eventHandler must be a MutableState, or the cast on the next line throws before
                // the observer is added.
                val lifecycle = (owner.value as LifecycleOwner).lifecycle
                val observer = f9.m_2(eventHandler as MutableState<*>, 1)
                lifecycle.addObserver(observer)
                return a1.u0_2(11, lifecycle, observer)
            }

            // Animates the offset
            13 -> {
                val deltaX = obj as Float
                val coroutineScope = lambda as CoroutineScope
                val offset = value as Animatable<Float, *>
                // launch returns at once, so invoke ends before the animation does. Each call
                // starts a separate coroutine in the given scope with its own deltaX.
                coroutineScope.launch { AnimateOffsetCoroutine(offset, deltaX).run() }
                return Unit
            }

            // Checked state changed
            14 -> {
                val newValue = obj as Boolean
                val callback = lambda as Function1<Boolean, *>
                val state = value as MutableState<Boolean>
                state.value = newValue
                // The callback reads back state.value, so it receives the value just stored; for
                // example, obj true sets the state to true and then calls callback(true).
                callback.invoke(state.value)
                return Unit
            }

            // Link clicked
            else -> {
                (lambda as Function1<String, Unit>).invoke(value as String)
                // Any caseIndex outside 0 to 14 lands here, and value must be a String.
                return Unit
            }
        }
    }
}
