/*
 * One test opens the desktop subscription help on top of the manage subscription route, answers
 * "Yes", checks the thanks texts, then leaves with Back.
 */
package ui.email

import app.awaitTexts
import app.awaitUntil
import app.click
import app.routes
import app.withApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The desktop subscription help: answering "Yes" shows the thanks, and Back leaves the screen. */
@RunWith(RobolectricTestRunner::class)
class DesktopSubscriptionTest {
    @Test
    fun yesAnswerThenBack() = withApp(signIn = true) { activity ->
        val nav = activity.routes()
        // Navigating to the manage route first gives Back a destination to return to.
        nav.navigate("manage_subscription_screen")
        nav.navigate("desktop_subscription_screen")
        activity.awaitTexts("Cancel desktop title", "Cancel desktop description 1", "Did you find the answer you were looking for?")
        activity.click("Yes")
        activity.awaitTexts("Awesome", "Survey answer yes")
        activity.click("Back")
        // Back pops the help route, leaving manage_subscription_screen current.
        awaitUntil { nav.currentDestination?.route == "manage_subscription_screen" }
    }
}
