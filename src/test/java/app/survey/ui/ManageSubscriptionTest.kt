package app.survey.ui

import app.awaitTexts
import app.awaitUntil
import app.click
import app.routes
import app.withApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Manage subscription shows its help links; "Get a refund" opens the refund help through NavigationHandler kind 21. */
@RunWith(RobolectricTestRunner::class)
class ManageSubscriptionTest {
    @Test
    fun refundLinkOpensTheRefundHelp() = withApp(signIn = true) { activity ->
        val nav = activity.routes()
        nav.navigate("manage_subscription_screen")
        activity.awaitTexts("Manage subscription", "Cancel subscription", "Get a refund")
        activity.click("Get a refund")
        awaitUntil { nav.currentDestination?.route == "refund_subscription_screen" }
        activity.awaitTexts("How can I get a refund on Android?")
    }
}
