package app.syvolio

import app.awaitTexts
import app.awaitUntil
import app.click
import app.di.StringIds
import app.routes
import app.screenTexts
import app.velvitor.data.VelviTorInfo
import app.withApp
import kotlinx.serialization.json.Json
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The heart-age route shows the heart age of its info beside the user's age, with its verdict and the "Important" note; before three measured days, the summary, whose Continue opens measuring. */
@RunWith(RobolectricTestRunner::class)
class HeartAgeScreenTest {
    @Test
    fun heartAgeRouteShowsBothAges() = withApp { activity ->
        val info = VelviTorInfo(40, 45, 3, StringIds.heart_age_older, StringIds.heart_age_older_desc, false, true)
        activity.routes().navigate("heart_age_screen/info=" + Json.encodeToString(VelviTorInfo.serializer(), info))
        activity.awaitTexts("Check it out")
        activity.click("Check it out")
        awaitUntil { activity.screenTexts().containsAll(listOf("45", "40", "Heart age older", "Important")) }
    }

    @Test
    fun beforeThreeDaysContinueOpensMeasuring() = withApp { activity ->
        val info = VelviTorInfo(40, -1, 1, StringIds.heart_age_measure_more_days, StringIds.heart_age_same_desc, false, true)
        val nav = activity.routes()
        nav.navigate("heart_age_screen/info=" + Json.encodeToString(VelviTorInfo.serializer(), info))
        activity.awaitTexts("What is your heart age?", "Measure 2 more days")
        activity.click("Continue")
        awaitUntil { nav.currentDestination?.route?.startsWith("start_measuring_screen") == true }
    }
}
