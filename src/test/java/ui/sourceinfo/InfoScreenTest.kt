package ui.sourceinfo

import app.awaitUntil
import app.routes
import app.screenTexts
import app.withApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The info route of a metric composes its title and levels from the evaluation info. */
@RunWith(RobolectricTestRunner::class)
class InfoScreenTest {
    @Test
    fun heartRateInfoShowsItsLevels() = withApp { activity ->
        activity.routes().navigate("info_screen/id=1")
        awaitUntil { activity.screenTexts().containsAll(listOf("Heart rate", "Low", "Normal", "High")) }
    }
}
