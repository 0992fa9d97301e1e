/*
 * Shows today_screen for a stored user and checks its action and insight rows. Before clicking the
 * insight, it waits until the preferences repository holds the day's insight pick. The stories
 * screen is recognised by "Source" appearing while "Today" is gone.
 */
package app.ui.today

import app.click
import app.component
import app.showRoute
import app.screenTexts
import app.awaitUntil
import app.withApp
import com.quarefen.heartratemonitor.data.model.User
import com.quarefen.heartratemonitor.data.model.Weight
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** today_screen lists the day's actions and insight; a click on the insight opens its stories (insights_preview_screen). */
@RunWith(RobolectricTestRunner::class)
class TodayScreenTest {
    @Test
    fun showsActionsAndInsight() = withApp(User(age = 30, weight = Weight(70, 0))) { activity ->
        activity.showRoute("today_screen")
        awaitUntil { activity.screenTexts().containsAll(listOf("Measure heart rate", "Log hydration", "Resting pulse")) }
        val picks = activity.component.preferencesRepositoryProvider.get().dailyInsightsFlow
        // The value of the first entry in the stored map must equal listOf(1) before the click.
        awaitUntil { runBlocking { picks.first() }.values.firstOrNull() == listOf(1) }
        activity.click("Resting pulse")
        awaitUntil { activity.screenTexts().let { "Source" in it && "Today" !in it } }
    }
}
