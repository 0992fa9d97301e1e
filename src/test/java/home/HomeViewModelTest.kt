/*
 * One test seeds a streak record that ended yesterday, then opens the home view model. It checks
 * the four tabs, the pop-up of the third-day achievement, the analytics log for a page switch and
 * the two-step back: the first back closes the pop-up, the second closes the app.
 */
package home

import android.os.SystemClock
import android.text.format.DateUtils
import app.await
import app.awaitUntil
import app.component
import app.navigation.Screen
import app.util.todayStartInSeconds
import app.viewModel
import app.withApp
import com.quarefen.heartratemonitor.data.model.achievement.ActiveStreakDays
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Home: the tabs, the login-streak pop-up on the third day in a row, tab analytics, and back (pop-up first, then close). */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    @Test
    fun tabsStreakPopUpAndBack() = withApp(signIn = true) { activity ->
        val uid = activity.component.authRepositoryProvider.get().currentUserId()
        // Yesterday's start in seconds: today's start minus the 86 400 seconds of one day.
        val yesterday = todayStartInSeconds() - DateUtils.DAY_IN_MILLIS / 1000
        // The record ends yesterday with the counts at 2, so opening home today makes the third
        // day in a row.
        activity.component.achievementRepositoryProvider.get().getAchievementRef(uid).child("activeStreakDays")
            .setValue(ActiveStreakDays(2, 2, 2, yesterday)).await()
        // DateUtils.isToday reads the framework clock, which Robolectric starts at 1970.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        val vm = activity.viewModel<HomeViewModel>()
        assertEquals(listOf(Screen.Today, Screen.Measure, Screen.Workouts, Screen.Insights), vm.state.value.tabScreens.map { it.screen })
        assertEquals("Three days in a row", await { vm.state.value.lastAchievement }.title)

        // Selecting a page logs "<route>_opened" under the analytics tag. awaitUntil polls the log
        // until the line appears.
        vm.sendEvent(PageSelected("insights_screen"))
        awaitUntil { ShadowLog.getLogsForTag("Amplitude").any { it.msg.startsWith("insights_screen_opened") } }

        // The first back only dismisses the achievement pop-up.
        vm.sendEvent(ResetClicked)
        awaitUntil { vm.state.value.lastAchievement == null }
        vm.sendEvent(ResetClicked)
        // With no pop-up left, back emits CloseAppAction. It is an object, so identity is checked.
        assertTrue(vm.effectFlow.first() === CloseAppAction)
    }
}
