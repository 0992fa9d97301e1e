/*
 * Opens today_screen for a user weighing 70 kg, sends the weight action's click to the
 * DailyViewModel of the current back-stack entry, and steps the weight chooser up twice before
 * saving. The result is checked in the user repository, where the weight must become Weight(72,
 * 0).
 */
package app.dailycontent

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

/** A weight action's click on today_screen opens the weight chooser; saving stores the new weight for the user. */
@RunWith(RobolectricTestRunner::class)
class TodayWeightTest {
    @Test
    fun weightLoggedFromToday() = withScreen("today_screen", User(age = 30, weight = Weight(70, 0)), endlessAnimation = true) { activity ->
        activity.awaitTexts("Measure heart rate")
        // The view model comes from the current entry's store, not the activity's, so the event
        // reaches the instance the screen itself uses.
        val entry = activity.navController()!!.currentBackStackEntry!!
        val vm = ViewModelProvider(entry.viewModelStore, activity.defaultViewModelProviderFactory, entry.defaultViewModelCreationExtras)[DailyViewModel::class.java]
        // Sending the click event straight to the view model skips finding the action in the list;
        // the chooser should then open showing the stored 70 kg.
        vm.sendEvent(OnActionClick(WeightAction(3, false, true)))
        activity.awaitTexts("Choose your current weight", "70", "kg")
        // Each "+" adds 1, checked after every click: 70, then 71, then 72.
        activity.click("+")
        activity.awaitTexts("71")
        activity.click("+")
        activity.awaitTexts("72")
        activity.click("Save")
        val users = activity.component.userRepositoryProvider.get()
        // getUser suspends, so each poll runs it in runBlocking until the saved weight is read
        // back.
        awaitUntil { runBlocking { users.getUser() }?.weight == Weight(72, 0) }
    }
}
