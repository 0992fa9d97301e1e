/*
 * Walks the hydration screen for a 70 kg user. A click adds the default amount, then events sent
 * straight to HydrationViewModel add water and a preset and change the goal and the units. After
 * the steps, the case compares the view model state, the stored user and the single history day in
 * the hydration repository, so all three must agree.
 */
package app.hydration

import androidx.lifecycle.ViewModelProvider
import app.awaitTexts
import app.awaitUntil
import app.click
import app.component
import app.navController
import app.screenTexts
import app.withScreen
import app.ui4.convertVolumeUnits
import com.quarefen.heartratemonitor.data.model.HydrationUnitsType
import com.quarefen.heartratemonitor.data.model.User
import com.quarefen.heartratemonitor.data.model.Weight
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Water and preset amounts add to today's progress, shown under the daily goal with a confirmation, and the goal and units change; all stored. */
@RunWith(RobolectricTestRunner::class)
class HydrationTest {
    @Test
    fun logsLiquidsAndChangesGoalAndUnits() = withScreen("hydration_screen", User(weight = Weight(70, 0, 1)), endlessAnimation = true) { activity ->
        val users = activity.component.userRepositoryProvider.get()
        val history = activity.component.hydrationRepositoryProvider.get()
        val entry = activity.navController()!!.currentBackStackEntry!!
        // Taken from the current back-stack entry, so it is the screen's own view model.
        val vm = ViewModelProvider(entry.viewModelStore, activity.defaultViewModelProviderFactory, entry.defaultViewModelCreationExtras)[HydrationViewModel::class.java]
        activity.awaitTexts("Daily goal", "0 ml", "2100 ml")
        assertEquals(2100.0, users.getUser()!!.hydration!!.goal, 0.0)
        activity.click("Add")
        activity.awaitTexts("Liquid added successfully", "2100 ml")
        // The first Add raises progress from 0 ml, and 200 ml is then expected twice on screen.
        awaitUntil { activity.screenTexts().let { texts -> "0 ml" !in texts && texts.count { it == "200 ml" } == 2 } }
        activity.click("Liquid added successfully")
        awaitUntil { "Liquid added successfully" !in activity.screenTexts() }

        // Waits for loading to end and for progress to reach the exact sum, so each addition has
        // finished before the next one is sent.
        fun progressReaches(expected: Double) = awaitUntil { !vm.state.value.loading && vm.state.value.hydration.progress == expected }
        vm.handleEvent(HydrationEvent.AddWater(250.0)); progressReaches(450.0)
        vm.handleEvent(HydrationEvent.AddWater(250.0)); progressReaches(700.0)
        vm.handleEvent(SelectAmount(HydrationAmountUi.ML_AMOUNTS[1]))
        // ML_AMOUNTS[1] is added as the preset: 700 plus 300 gives 1000, which matches the fourth
        // beverage below.
        vm.handleEvent(HydrationEvent.AddPreset); progressReaches(1000.0)
        vm.handleEvent(SelectAmount(HydrationAmountUi.ML_AMOUNTS.last()))
        // Selecting the last amount sets addLiquid instead of adding anything, so progress stays
        // at 1000.
        assertTrue(vm.state.value.addLiquid)
        assertEquals(1000.0, users.getUser()!!.hydration!!.progress, 0.0)
        val today = history.loadHistory().single()
        assertEquals(1000.0, today.progress, 0.0)
        // Beverages are listed in the order they were added: the clicked 200, two 250s and the 300
        // preset.
        assertEquals(listOf(200.0, 250.0, 250.0, 300.0), today.beverages.map { it.amount })

        // AddLiquid with the ml type sets the goal to 2500, for both the user and today's history.
        vm.handleEvent(HydrationEvent.AddLiquid(2500.0, HydrationUnitsType.ML.type))
        awaitUntil { vm.state.value.hydration.goal == 2500.0 }
        assertEquals(2500.0, history.loadHistory().single().goal, 0.0)
        // The same event with the fl oz type switches units: the goal becomes 80 and progress
        // becomes 1000 ml converted.
        vm.handleEvent(HydrationEvent.AddLiquid(80.0, HydrationUnitsType.FL_OZ.type))
        awaitUntil { vm.state.value.hydration.type == HydrationUnitsType.FL_OZ.type }
        val oz = convertVolumeUnits(1000.0, HydrationUnitsType.ML.type, HydrationUnitsType.FL_OZ.type)
        assertEquals(HydrationAmountUi.FL_OZ_AMOUNTS, vm.state.value.hydrationAmountList)
        val stored = users.getUser()!!.hydration!!
        assertEquals(listOf(80.0, oz, HydrationUnitsType.FL_OZ.type.toDouble()), listOf(stored.goal, stored.progress, stored.type.toDouble()))
        // The history's conversion is polled on its own, and its progress is compared with a
        // tolerance of 0.01.
        awaitUntil { runBlocking { history.loadHistory().single().beverages.all { it.unitsType == HydrationUnitsType.FL_OZ.type } } }
        assertEquals(oz, history.loadHistory().single().progress, 0.01)
    }
}
