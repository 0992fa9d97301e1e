/*
 * Exercises DailyViewModel, the model behind the today screen, for a signed-in user aged 30 and
 * weighing 70 as set up by withApp. Each test first waits for the state to load, then either moves
 * between days with events or changes stored data through a repository and waits for the state to
 * follow. The repository tests send no event to the view model, so the state must pick up the
 * stored insight and user changes on its own.
 */
package app.dailycontent

import android.os.Looper
import android.text.format.DateUtils
import androidx.lifecycle.ViewModelProvider
import app.awaitUntil
import app.component
import app.withApp
import com.quarefen.heartratemonitor.data.model.Hydration
import com.quarefen.heartratemonitor.data.model.User
import com.quarefen.heartratemonitor.data.model.Weight
import common.startOfDay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The today screen lists the day's actions and moves to the previous day, back, and not past today; a daily insight read elsewhere shows as seen;
 * hydration logged for the user fills today's hydration action. */
@RunWith(RobolectricTestRunner::class)
class DailyViewModelTest {
    @Test
    fun actionsListedAndDaysMove() = withApp(User(age = 30, weight = Weight(70, 0))) { activity ->
        val vm = ViewModelProvider(activity)[DailyViewModel::class.java]
        // Polls for up to 10 s, idling the main looper every 20 ms so work posted there runs; the
        // loop stops when loading clears or time runs out, and a timeout then shows up as a failed
        // assert below.
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.state.value.loading && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val actions = vm.state.value.currentActions
        assertTrue(actions.any { it is MeasuringAction } && actions.any { it is LogLiquidAction })

        // Dates are compared as start-of-day millis, so today is the start of the current day as
        // startOfDay computes it.
        val today = startOfDay(System.currentTimeMillis())
        fun day() = vm.state.value.calendarUiModel!!.selectedDate
        // Two steps back give today minus 2 × 86,400,000 ms; one step forward then gives today
        // minus 86,400,000 ms.
        vm.handleEvent(OnPreviousDayClick)
        vm.handleEvent(OnPreviousDayClick)
        assertEquals(today - 2 * DateUtils.DAY_IN_MILLIS, day())
        vm.handleEvent(OnNextDayClick)
        assertEquals(today - DateUtils.DAY_IN_MILLIS, day())
        // OnTodayClick goes back to today, and the next-day click after it does not move past
        // today, so the date stays today.
        vm.handleEvent(OnTodayClick)
        vm.handleEvent(OnNextDayClick)
        assertEquals(today, day())
    }

    @Test
    fun readInsightShowsSeen() = withApp(User(age = 30, weight = Weight(70, 0))) { activity ->
        val vm = ViewModelProvider(activity)[DailyViewModel::class.java]
        // Insights arrive after the first state, so the test waits for the list before taking its
        // first entry.
        awaitUntil { vm.state.value.dailyInsights.isNotEmpty() }
        val insight = vm.state.value.dailyInsights.first()
        assertTrue(!insight.seen)
        // The insight is marked seen through the repository, not the view model, to check that the
        // state follows the stored value.
        activity.component.insightsRepositoryProvider.get().markInsightSeen(insight.id)
        awaitUntil { vm.state.value.dailyInsights.first { it.id == insight.id }.seen }
    }

    @Test
    fun loggedHydrationFillsTodaysAction() = withApp(User(age = 30, weight = Weight(70, 0))) { activity ->
        val vm = ViewModelProvider(activity)[DailyViewModel::class.java]
        // Waits for both the user and the hydration action, since the copy below needs the loaded
        // user and the action's units.
        awaitUntil { vm.state.value.user != null && vm.state.value.currentActions.any { it is LogLiquidAction } }
        val liquid = vm.state.value.currentActions.filterIsInstance<LogLiquidAction>().single()
        val users = activity.component.userRepositoryProvider.get()
        // Stores a goal of 2000.0 with progress 2000.0 in the action's own units, so the action
        // should then report done with progress 2000.0.
        users.saveUser(users.getUser()!!.copy(hydration = Hydration(goal = 2000.0, progress = 2000.0, type = liquid.units)))
        awaitUntil { vm.state.value.currentActions.filterIsInstance<LogLiquidAction>().single().let { it.done && it.progress == 2000.0 } }
    }
}
