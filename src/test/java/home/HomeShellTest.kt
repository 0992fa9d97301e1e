package home

import app.awaitTexts
import app.awaitUntil
import app.click
import app.withScreen
import com.quarefen.heartratemonitor.data.model.User
import com.quarefen.heartratemonitor.data.model.Weight
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** home_screen opens on its first tab (today) under the bar of tabs; a tab click shows that tab and reports it to HomeViewModel. */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {
    @Test
    fun tabClickSwitchesTheShownTab() = withScreen("home_screen", User(age = 30, weight = Weight(70, 0))) { activity ->
        activity.awaitTexts("Today", "Measure", "Workouts", "Insights", "Log hydration")
        activity.click("Measure")
        activity.awaitTexts("Tap to measure heart rate")
        awaitUntil { ShadowLog.getLogsForTag("Amplitude").any { it.msg.startsWith("measure_screen_opened") } }
    }
}
