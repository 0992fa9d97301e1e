/*
 * Two tests check the weight history view model and its screen, each started by withApp with a
 * user whose weight is set. The first test saves one weight today through the repository and
 * writes a second one 20 days back straight into the history store. It then checks the list order
 * and the week filter. The second test saves a single weight and reads the drawn screen's texts.
 * Both reach the repository through the activity's component.
 */
package app.weighthistory

import app.awaitTexts
import app.awaitUntil
import app.component
import app.routes
import app.viewModel
import app.withApp
import com.quarefen.heartratemonitor.data.model.DateFilterType
import com.quarefen.heartratemonitor.data.model.User
import com.quarefen.heartratemonitor.data.model.Weight
import com.quarefen.heartratemonitor.data.model.weight.WeightItem
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Weights from two days show newest first; the date filter narrows them and becomes the shown filter. */
@RunWith(RobolectricTestRunner::class)
class WeightHistoryTest {
    @Test
    fun listsEntriesAndFiltersByDate() = withApp(User(weight = Weight(72, 5, 1))) { activity ->
        val weights = activity.component.weightRepositoryProvider.get()
        weights.saveWeight(Weight(72, 5, 1))
        // 86_400_000 ms is one day, so this is the current time minus 20 days, in milliseconds.
        val earlier = System.currentTimeMillis() - 20 * 86_400_000L
        // The history node is keyed by the entry's time in seconds, and the child by its time in
        // milliseconds. The await on the write's task makes the entry exist before the view model
        // loads.
        weights.getHistoryReference(weights.getUserId(), earlier / 1000).child("$earlier").setValue(WeightItem(earlier, 75, 3, 1)).await()

        val vm = activity.viewModel<WeightHistoryViewModel>()
        // Loading is asynchronous, so this waits until both stored entries have arrived.
        awaitUntil { vm.state.value.allHydrationList.size == 2 }
        // The newest entry comes first: today's 72.5 comes before the 75.3 from 20 days ago.
        assertEquals(listOf(72 to 5, 75 to 3), vm.state.value.currentHydrationList.map { it.value to it.value2 })

        // Open the filter, pick Week, apply. The 20-day-old entry falls outside a week, so only
        // today's 72 remains.
        vm.handleEvent(OnShowDateFilter)
        vm.handleEvent(OnFilterItemClick(DateFilterType.Week))
        vm.handleEvent(OnApplyFilters)
        assertEquals(listOf(72), vm.state.value.currentHydrationList.map { it.value })
        assertEquals(DateFilterType.Week, vm.state.value.dateFilterType)
        // Applying the filter also closes the filter panel.
        assertEquals(false, vm.state.value.showDateFilter)
    }

    @Test
    fun screenListsTheWeights() = withApp(User(weight = Weight(72, 5, 1))) { activity ->
        activity.component.weightRepositoryProvider.get().saveWeight(Weight(72, 5, 1))
        // The screen formats value and value2 as "72.5 kg" and labels today's entry "Today".
        activity.routes().navigate("weight_history_screen")
        activity.awaitTexts("Weight history", "72.5 kg", "Today")
    }
}
