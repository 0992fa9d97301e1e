package app.velvitor

import app.awaitUntil
import app.routes
import app.screenTexts
import app.withApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The result route composes the average of the rates it is given with its level. */
@RunWith(RobolectricTestRunner::class)
class ResultScreenTest {
    @Test
    fun resultRouteShowsTheAverageRate() = withApp(signIn = true) { activity ->
        activity.routes().navigate("measuring_result_screen/rates=[70,74,72,76]?from=2")
        awaitUntil { activity.screenTexts().containsAll(listOf("73 BPM", "Normal")) }
    }
}
