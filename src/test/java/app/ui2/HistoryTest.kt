/*
 * Saves measurements through the repository, then drives the history view model or its route.
 * Effects are collected on a Dispatchers.Default coroutine into a list, so they are gathered while
 * the test thread polls. The filter works in two steps: item clicks set a pending
 * newDateFilterType, and SaveFilterEvent applies it to dateFilterType and the list.
 */
package app.ui2

import app.awaitUntil
import app.component
import app.awaitTexts
import app.click
import app.viewModel
import app.withApp
import app.routes
import com.quarefen.heartratemonitor.data.model.DateFilterType
import com.quarefen.heartratemonitor.data.model.MeasureData
import com.quarefen.heartratemonitor.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** History lists every measurement (its screen shows the rows); the week filter narrows it; the filter panel's back closes it unapplied; a measurement opens its result; with none, the empty state's button opens the date filter. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    @Test
    fun weekFilterNarrowsMeasurements() = withApp(User(age = 40)) { activity ->
        val measurements = activity.component.measurementRepositoryProvider.get()
        val now = System.currentTimeMillis()
        measurements.saveMeasurement(MeasureData(30, 40, 72, listOf(70, 74), now))
        // 20 * 86_400_000 ms is 20 days back, outside a week, so only the 72-bpm measurement
        // survives the week filter.
        measurements.saveMeasurement(MeasureData(20, 60, 90, listOf(88, 92), now - 20 * 86_400_000L))

        val vm = activity.viewModel<HistoryViewModel>()
        val effects = mutableListOf<Any>()
        CoroutineScope(Dispatchers.Default).launch { vm.effectFlow.collect { effects += it } }
        awaitUntil { vm.state.value.measurements.size == 2 }

        vm.handleEvent(FilterButtonClickEvent)
        vm.handleEvent(FilterItemClickEvent(DateFilterType.Week))
        vm.handleEvent(SaveFilterEvent)
        // Asserted right after SaveFilterEvent, so the list is filtered before handleEvent
        // returns.
        assertEquals(listOf(72), vm.state.value.measurements.map { it.bpm })
        assertEquals(DateFilterType.Week, vm.state.value.dateFilterType)

        vm.handleEvent(HistoryItemClickEvent(vm.state.value.measurements.single()))
        awaitUntil { effects.isNotEmpty() }
        // The result opens with the measurement's bpms list, 70 and 74, not its average.
        assertEquals(listOf(OpenResult(listOf(70, 74))), effects)
    }

    @Test
    fun filterPanelBackClosesItUnapplied() = withApp(User(age = 40)) { activity ->
        val vm = activity.viewModel<HistoryViewModel>()
        awaitUntil { !vm.state.value.loading }
        val applied = vm.state.value.dateFilterType
        vm.handleEvent(FilterButtonClickEvent)
        vm.handleEvent(FilterItemClickEvent(DateFilterType.Week))
        // Invoking the ActionSender built with 1 is expected to act as the panel's back. The panel
        // closes and the pending choice reverts to the applied filter, dropping Week.
        ActionSender(vm, 1)()
        awaitUntil { !vm.state.value.showDateFilter }
        assertEquals(applied, vm.state.value.newDateFilterType)
    }

    @Test
    fun historyScreenShowsSavedMeasurement() = withApp(User(age = 40)) { activity ->
        activity.component.measurementRepositoryProvider.get().saveMeasurement(MeasureData(30, 40, 77, listOf(76, 78), System.currentTimeMillis()))
        activity.routes().navigate("measuring_history_screen")
        // 77 is the stored bpm, rendered with its unit.
        activity.awaitTexts("77 BPM")
    }

    @Test
    fun emptyHistoryButtonOpensTheDateFilter() = withApp(User(age = 40)) { activity ->
        activity.routes().navigate("measuring_history_screen")
        // With no measurements saved, the screen shows the empty state, whose button opens the
        // date-range picker.
        activity.awaitTexts("No data for current period")
        activity.click("Try another date range")
        activity.awaitTexts("Select date range")
    }
}
