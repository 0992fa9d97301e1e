/*
 * Opens hydration_screen for a 70 kg user and takes its HydrationViewModel. It drives the goal
 * sheet through an event and clicks, then reads the saved goal back from the user repository.
 */
package app.hydration

import androidx.lifecycle.ViewModelProvider
import app.awaitTexts
import app.awaitUntil
import app.click
import app.component
import app.navController
import app.withScreen
import com.quarefen.heartratemonitor.data.model.User
import com.quarefen.heartratemonitor.data.model.Weight
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** hydration_screen's daily-goal sheet (the first commit's HydrationSheetContent): a goal stepped by the ml range (50), saved, is the user's goal. */
@RunWith(RobolectricTestRunner::class)
class HydrationGoalSheetTest {
    @Test
    fun goalSheetSavesThePickedGoal() = withScreen("hydration_screen", User(weight = Weight(70, 0, 1)), endlessAnimation = true) { activity ->
        val entry = activity.navController()!!.currentBackStackEntry!!
        // Scoped to the back-stack entry, so this is the same view model instance that the
        // composed screen uses.
        val vm = ViewModelProvider(entry.viewModelStore, activity.defaultViewModelProviderFactory, entry.defaultViewModelCreationExtras)[HydrationViewModel::class.java]
        awaitUntil { vm.state.value.hydration.goal == 2100.0 }
        vm.sendEvent(HydrationEvent.OpenChangeGoal)
        activity.awaitTexts("Change daily goal", "2100")
        // One tap on + steps the goal from 2100 to 2150, a 50 ml step.
        activity.click("+")
        activity.awaitTexts("2150")
        activity.click("Save")
        val users = activity.component.userRepositoryProvider.get()
        // getUser suspends, so each poll runs it under runBlocking.
        awaitUntil { runBlocking { users.getUser() }?.hydration?.goal == 2150.0 }
    }
}
