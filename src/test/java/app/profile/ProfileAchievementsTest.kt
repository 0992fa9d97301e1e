/*
 * Saves one measurement and calls the achievement updater directly, so the measuring count is in
 * place before the profile view model is created. The view model then has to list two
 * achievements, with "First measurement" marked achieved.
 */
package app.profile

import app.awaitUntil
import app.component
import app.viewModel
import app.withApp
import com.quarefen.heartratemonitor.data.model.MeasureData
import com.quarefen.heartratemonitor.data.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile shows two achievements, the one unlocked by a first measurement among them. */
@RunWith(RobolectricTestRunner::class)
class ProfileAchievementsTest {
    @Test
    fun showsTheUnlockedAchievement() = withApp(User(age = 30)) { activity ->
        val c = activity.component
        c.measurementRepositoryProvider.get().saveMeasurement(MeasureData(40, 20, 72, listOf(70, 74), System.currentTimeMillis()))
        c.achievementUpdaterProvider.get().updateMeasuringAchievement()
        val vm = activity.viewModel<ProfileViewModel>()
        awaitUntil { vm.state.value.achievements.isNotEmpty() }
        assertEquals(2, vm.state.value.achievements.size)
        assertTrue(vm.state.value.achievements.any { it.title == "First measurement" && it.achieved })
    }
}
