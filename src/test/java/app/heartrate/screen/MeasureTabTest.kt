/*
 * Robolectric cases for the measure tab, each run through withApp with a user profile. Most cases
 * save measurements through the repository from the app component. Each case then checks either
 * VelviTorViewModel state or the texts that the composed measure_screen route shows. The view
 * model and the screen load after the saves, so every check polls with await or awaitUntil. One
 * case puts a heart_age_android value into remote config and calls clear on the same object in a
 * finally block.
 */
package app.heartrate.screen

import app.await
import app.awaitUntil
import app.click
import app.routes
import app.screenTexts
import app.component
import app.di.StringIds
import app.viewModel
import app.withApp
import com.quarefen.heartratemonitor.data.model.Height
import com.quarefen.heartratemonitor.data.model.MeasureData
import com.quarefen.heartratemonitor.data.model.MeasurePlacement
import com.quarefen.heartratemonitor.data.model.User
import com.quarefen.heartratemonitor.data.model.VelviTor
import com.quarefen.heartratemonitor.data.model.Weight
import org.junit.Assert.assertEquals
import org.junit.Test
import androidx.lifecycle.ViewModelProvider
import app.splash.SplashViewModel
import app.splash.ViewState
import org.json.JSONObject
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import xh.f_2
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The measure tab shows the newest saved measurement and the recent ones newest first, with the heart-rate card's range; a stored heart age is its result; its heart-age card shows the measured days; its measure button opens measuring for the main screen. */
@RunWith(RobolectricTestRunner::class)
class MeasureTabTest {
    @Test
    fun showsLastAndRecentMeasurements() = withApp(User(age = 40, height = Height(175, 0, 1), weight = Weight(70, 0, 1))) { activity ->
        val c = activity.component
        // Times are epoch milliseconds, and 86_400_000 is one day, so the two saves fall on today
        // and yesterday.
        val now = System.currentTimeMillis()
        val measurements = c.measurementRepositoryProvider.get()
        measurements.saveMeasurement(MeasureData(60, 30, 66, listOf(65, 67), now - 86_400_000L))
        measurements.saveMeasurement(MeasureData(20, 80, 110, listOf(108, 112), now))

        val vm = activity.viewModel<VelviTorViewModel>()
        // takeIf yields null while the state is loading, so await keeps polling until a loaded
        // state comes back.
        val s = await { vm.state.value.takeIf { !it.loading } }
        assertEquals(110.0, s.lastMeasureData!!.heartRate, 0.0)
        // The newest save, 110, is the last measurement, and its level is expected to be the
        // 101..300 band.
        assertEquals(101..300, s.lastMeasureData!!.heartRateLevel!!.range)
        // The recent list is newest first: 110 from now, then 66 from a day earlier, and those two
        // calendar days give the count of 2.
        assertEquals(listOf(110.0, 66.0), s.lastMeasurements.map { it.heartRate })
        assertEquals(2, s.countMeasurementDays)
    }

    @Test
    fun storedHeartAgeIsTheResult() = withApp(User(age = 40, height = Height(175, 0, 1), weight = Weight(70, 0, 1), velviTor = VelviTor(52, 1L))) { activity ->
        val measurements = activity.component.measurementRepositoryProvider.get()
        val now = System.currentTimeMillis()
        // Days 0, 1 and 2 back from now give three distinct measured days, which the wait below
        // keys on.
        for (day in 0..2) measurements.saveMeasurement(MeasureData(60, 30, 66, listOf(65, 67), now - day * 86_400_000L))
        val vm = activity.viewModel<VelviTorViewModel>()
        val info = await { vm.state.value.velviTorInfo.takeIf { it.days == 3 } }
        assertEquals(52, info.predictedAge)
        // The stored heart age 52 is above the profile age 40, and the expected title is the older
        // one.
        assertEquals(StringIds.heart_age_older, info.title)
    }

    @Test
    fun tabShowsTheLastMeasurement() = withApp(User(age = 40, height = Height(175, 0, 1), weight = Weight(70, 0, 1))) { activity ->
        val measurements = activity.component.measurementRepositoryProvider.get()
        val now = System.currentTimeMillis()
        measurements.saveMeasurement(MeasureData(60, 30, 58, listOf(57, 59), now - 2 * 86_400_000L))
        measurements.saveMeasurement(MeasureData(60, 30, 104, listOf(103, 105), now - 86_400_000L))
        // The saves go from oldest to newest, so 66 is the last reading and the range spans the
        // lowest value, 58, to the highest, 104.
        measurements.saveMeasurement(MeasureData(60, 30, 66, listOf(65, 67), now))
        activity.routes().navigate("measure_screen")
        awaitUntil { activity.screenTexts().containsAll(listOf("Tap to measure heart rate", "66 BPM", "58 - 104 BPM")) }
    }

    @Test
    fun heartAgeCardShowsTheMeasuredDays() = withApp(User(age = 40)) { activity ->
        await { (ViewModelProvider(activity)[SplashViewModel::class.java].state.value as ViewState).startRoute }
        val activated = FirebaseRemoteConfig.getInstance().h.c
        // The JSON under heart_age_android sets enable true and premium false, and the card is
        // then expected for a user without premium.
        activated.d(f_2(JSONObject().put("heart_age_android", """{"enable":true,"premium":false,"infoSource":""}""")))
        try {
            activity.component.measurementRepositoryProvider.get().saveMeasurement(MeasureData(60, 30, 66, listOf(65, 67), System.currentTimeMillis()))
            activity.routes().navigate("measure_screen")
            // Only one measurement is saved, yet the card is expected to show both the Day 1 and
            // the Day 3 labels.
            awaitUntil { activity.screenTexts().containsAll(listOf("Heart age", "Day 1", "Day 3")) }
        } finally {
            // Runs even when the wait above fails.
            activated.clear()
        }
    }

    @Test
    fun tapToMeasureOpensMeasuringFromTheTab() = withApp(User(age = 40)) { activity ->
        activity.routes().navigate("measure_screen")
        awaitUntil { "Tap to measure heart rate" in activity.screenTexts() }
        activity.click("Tap to measure heart rate")
        // Only the prefix of the measuring route is matched.
        awaitUntil { activity.routes().currentBackStackEntry?.destination?.route?.startsWith("start_measuring_screen") == true }
        // Opening measuring from the tab records MainScreen as the measure placement.
        assertEquals(MeasurePlacement.MainScreen, activity.component.placementStateProvider.get().measurePlacement)
    }
}
