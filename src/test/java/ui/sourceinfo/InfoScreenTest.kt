package ui.sourceinfo

import androidx.compose.ui.semantics.SemanticsActions
import app.await
import app.awaitUntil
import app.routes
import app.screenNodes
import app.screenTexts
import app.withApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The info route of a metric (the first commit's InfoScreen) composes its title and levels from the evaluation info. */
@RunWith(RobolectricTestRunner::class)
class InfoScreenTest {
    @Test
    fun heartRateInfoShowsItsLevels() = withApp { activity ->
        activity.routes().navigate("info_screen/id=1")
        awaitUntil { activity.screenTexts().containsAll(listOf("Heart rate", "Low", "Normal", "High")) }
    }

    /** The top bar's back button sends Dismiss, whose effect pops the info route. */
    @Test
    fun backLeavesTheInfoScreen() = withApp { activity ->
        val routes = activity.routes()
        routes.navigate("info_screen/id=1")
        awaitUntil { "Normal" in activity.screenTexts() }
        val back = await { activity.screenNodes().firstOrNull { SemanticsActions.OnClick in it.config } }
        back.config[SemanticsActions.OnClick].action!!.invoke()
        awaitUntil { routes.currentDestination?.route != "info_screen/id={id}" }
    }
}
