package home

import android.os.SystemClock
import androidx.activity.ComponentDialog
import android.text.format.DateUtils
import app.awaitTexts
import app.awaitUntil
import app.click
import app.component
import app.util.todayStartInSeconds
import app.await
import app.showRoute
import app.withApp
import app.routes
import com.quarefen.heartratemonitor.data.model.User
import com.quarefen.heartratemonitor.data.model.Weight
import com.quarefen.heartratemonitor.data.model.achievement.ActiveStreakDays
import kotlinx.coroutines.tasks.await
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** home_screen: opens on its first tab (today) under the bar of tabs, a tab click shows that tab and reports it; a new achievement pops up. */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {
    @Test
    fun tabClickSwitchesTheShownTab() = withApp(User(age = 30, weight = Weight(70, 0))) { activity ->
        activity.routes().navigate("home_screen")
        activity.awaitTexts("Today", "Measure", "Workouts", "Insights", "Log hydration")
        activity.click("Measure")
        activity.awaitTexts("Tap to measure heart rate")
        awaitUntil { ShadowLog.getLogsForTag("Amplitude").any { it.msg.startsWith("measure_screen_opened") } }
    }

    /** The third day in a row pops up its achievement; back closes the pop-up. */
    @Test
    fun streakAchievementPopsUp() {
        // The pop-up is a bottom sheet: frames run only as the clock advances, so the looper can idle.
        ShadowChoreographer.setPaused(true)
        withApp(signIn = true) { activity ->
            val uid = activity.component.authRepositoryProvider.get().currentUserId()
            val yesterday = todayStartInSeconds() - DateUtils.DAY_IN_MILLIS / 1000
            activity.component.achievementRepositoryProvider.get().getAchievementRef(uid).child("activeStreakDays")
                .setValue(ActiveStreakDays(2, 2, 2, yesterday)).await()
            SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
            activity.showRoute("home_screen")
            val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            (dialog as ComponentDialog).onBackPressed()
            awaitUntil { !dialog.isShowing }
        }
    }
}
