/*
 * Builds hydration history through the hydration repository and checks both
 * HydrationHistoryViewModel and the history screen. Today's entries are saved with
 * saveHydrationEntry, while an older day is written straight to its history reference as a map of
 * fields. Filtering is driven by events in order: show the filter, pick a type, apply. The
 * custom-range case goes through screen clicks plus a SelectCustomDate event.
 */
package app.hydrationhistory

import app.awaitUntil
import app.component
import app.routes
import app.click
import app.awaitTexts
import androidx.lifecycle.ViewModelProvider
import app.home.SelectCustomDate
import app.screenTexts
import app.viewModel
import app.withApp
import app.home.OnFilterItemClick
import com.quarefen.heartratemonitor.data.model.DateFilterType
import com.quarefen.heartratemonitor.data.model.Hydration
import com.quarefen.heartratemonitor.data.model.User
import com.quarefen.heartratemonitor.data.model.hydration.HydrationHistoryLiquidModel
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The history lists each day's amount and goal; a date filter or a custom range narrows it. */
@RunWith(RobolectricTestRunner::class)
class HydrationHistoryTest {
    @Test
    fun listsDaysAndFiltersByDate() = withApp(User(hydration = Hydration(2000.0, 0.0, 1))) { activity ->
        val repo = activity.component.hydrationRepositoryProvider.get()
        repo.saveHydrationEntry(HydrationHistoryLiquidModel(1L, 250.0), Hydration(2000.0, 250.0, 1))
        // The second entry carries the running total of 500 for today, which the day is expected
        // to show.
        repo.saveHydrationEntry(HydrationHistoryLiquidModel(2L, 250.0), Hydration(2000.0, 500.0, 1))
        // Seconds, not milliseconds: twenty days of 86400 s before now.
        val oldDay = System.currentTimeMillis() / 1000 - 20 * 86400
        repo.getHistoryReference(repo.getUserId(), oldDay).setValue(
            mapOf("startDaySec" to oldDay, "progress" to 1200.0, "goal" to 1800.0, "unitsType" to 1),
        ).await()

        val vm = activity.viewModel<HydrationHistoryViewModel>()
        // Two days, not three records: both of today's saves fold into one day.
        awaitUntil { vm.state.value.allHydrationList.size == 2 }
        assertEquals(setOf(500.0 to 2000.0, 1200.0 to 1800.0), vm.state.value.currentHydrationList.map { it.progress to it.goal }.toSet())

        vm.handleEvent(OnShowDateFilter)
        vm.handleEvent(OnFilterItemClick(DateFilterType.Week))
        vm.handleEvent(OnApplyFilters)
        // The Week filter keeps today's 500 and drops the day twenty days back.
        assertEquals(listOf(500.0), vm.state.value.currentHydrationList.map { it.progress })
        assertEquals(DateFilterType.Week, vm.state.value.dateFilterType)
        assertEquals(false, vm.state.value.showDateFilter)
    }

    @Test
    fun screenListsTheDaysAndACustomRangeNarrowsThem() = withApp(User(hydration = Hydration(2000.0, 0.0, 1))) { activity ->
        activity.component.hydrationRepositoryProvider.get()
            .saveHydrationEntry(HydrationHistoryLiquidModel(1L, 300.0), Hydration(2000.0, 300.0, 1))
        val nav = activity.routes()
        nav.navigate("hydration_history_screen")
        activity.awaitTexts("Hydration history", "300 ml")

        val entry = nav.currentBackStackEntry!!
        val vm = ViewModelProvider(entry.viewModelStore, activity.defaultViewModelProviderFactory, entry.defaultViewModelCreationExtras)[HydrationHistoryViewModel::class.java]
        // The date-range label is the first text containing " - ", and clicking it opens the range
        // picker.
        activity.click(activity.screenTexts().first { " - " in it })
        activity.awaitTexts("Select date range", "Custom period")
        activity.click("Custom period")
        val weekAgo = System.currentTimeMillis() - 7 * 86_400_000L
        // A one-day window ending a week ago holds none of today's entries, so the list is
        // expected to be empty.
        vm.sendEvent(SelectCustomDate(weekAgo - 86_400_000L..weekAgo))
        activity.click("Save")
        activity.awaitTexts("No data for current period")
    }
}
