/*
 * Tests under Robolectric that a saved measurement unlocks the first measuring achievement. It
 * signs in anonymously, saves one measurement and runs the achievement updater. It then polls
 * AchievementsViewModel until its categories load and checks their ids, titles and achieved flags.
 */
package achievements

import app.withApp
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent
import com.quarefen.heartratemonitor.HeartRateApp
import com.quarefen.heartratemonitor.data.model.MeasureData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** After a saved measurement the first measuring achievement is unlocked in the remote-config list. */
@RunWith(RobolectricTestRunner::class)
class AchievementsViewModelTest {
    @Test
    fun measuringAchievementUnlockedAfterMeasurement() = withApp { activity ->
        val c = (activity.application as HeartRateApp).generatedComponent() as AppComponent
        val unlocked = runBlocking {
            c.authRepositoryProvider.get().signInAnonymously()
            // A single measurement stamped now is enough for the first achievement but not for the
            // ten-measurement one.
            c.measurementRepositoryProvider.get().saveMeasurement(MeasureData(40, 20, 72, listOf(70, 74), System.currentTimeMillis()))
            // The result is the list of achievements this update unlocked, expected here to be
            // exactly one.
            c.achievementUpdaterProvider.get().updateMeasuringAchievement()
        }
        assertEquals(listOf("First measurement"), unlocked.map { it.title })

        val vm = ViewModelProvider(activity)[AchievementsViewModel::class.java]
        // Polls for up to 10 s, sleeping 20 ms and idling the main looper each turn so the view
        // model's main-thread work runs; if time runs out, the checks below see an empty list and
        // fail.
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.state.value.achievements.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val categories = vm.state.value.achievements.map { it as AchievementCategoryModel }
        assertEquals(listOf("measuring", "login"), categories.map { it.id })
        // Maps each measuring achievement's title to its achieved flag; duplicate titles would
        // collapse to the last one.
        val measuring = categories.first().achievements.map { it as AchievementItemModel }.associate { it.title to it.achieved }
        assertEquals(mapOf("First measurement" to true, "Ten measurements" to false), measuring)
    }
}
