package app.heartrate.screen

import android.os.Looper
import java.time.Duration
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent
import com.quarefen.heartratemonitor.HeartRateApp
import com.quarefen.heartratemonitor.MainActivity
import com.quarefen.heartratemonitor.data.model.Height
import com.quarefen.heartratemonitor.data.model.MeasureData
import com.quarefen.heartratemonitor.data.model.User
import com.quarefen.heartratemonitor.data.model.Weight
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The measure tab shows the newest saved measurement and the recent ones newest first. */
@RunWith(RobolectricTestRunner::class)
class MeasureTabTest {
    @Test
    fun showsLastAndRecentMeasurements(): Unit = runBlocking {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val c = (activity.application as HeartRateApp).generatedComponent() as AppComponent
        c.authRepositoryProvider.get().apply { signOut() }.signInAnonymously()
        c.userRepositoryProvider.get().saveUser(User(age = 40, height = Height(175, 0, 1), weight = Weight(70, 0, 1)))
        val now = System.currentTimeMillis()
        val measurements = c.measurementRepositoryProvider.get()
        measurements.saveMeasurement(MeasureData(60, 30, 66, listOf(65, 67), now - 86_400_000L))
        measurements.saveMeasurement(MeasureData(20, 80, 110, listOf(108, 112), now))

        val vm = ViewModelProvider(activity)[VelviTorViewModel::class.java]
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.state.value.loading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val s = vm.state.value
        assertEquals(110.0, s.lastMeasureData!!.heartRate, 0.0)
        assertEquals(101..300, s.lastMeasureData!!.heartRateLevel!!.range)
        assertEquals(listOf(110.0, 66.0), s.lastMeasurements.map { it.heartRate })
        assertEquals(2, s.countMeasurementDays)
        c.authRepositoryProvider.get().signOut()
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
