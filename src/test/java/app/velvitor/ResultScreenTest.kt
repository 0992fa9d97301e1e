package app.velvitor

import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.awaitUntil
import app.screenTexts
import app.ui.AppUtils
import app.withApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import services.ServiceLocator

/** The result route composes the average of the rates it is given with its level. */
@RunWith(RobolectricTestRunner::class)
class ResultScreenTest {
    @Test
    fun resultRouteShowsTheAverageRate() = withApp(signIn = true) { activity ->
        lateinit var nav: NavHostController
        activity.setContent {
            nav = remember { ServiceLocator.from(activity) }
            AppUtils.AppNavHost(nav, "splash_screen")
        }
        awaitUntil { nav.currentDestination != null }
        nav.navigate("measuring_result_screen/rates=[70,74,72,76]?from=2")
        awaitUntil { activity.screenTexts().containsAll(listOf("73 BPM", "Normal")) }
    }
}
