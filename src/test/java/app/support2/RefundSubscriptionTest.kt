/*
 * Navigates to the refund help route and clicks the text that holds the store link. It then checks
 * the activity Robolectric records as started: a view intent whose data is the help page.
 */
package app.support2

import android.content.Intent
import app.await
import app.awaitTexts
import app.click
import app.routes
import app.withApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The refund help's store link opens the store's refund help page. */
@RunWith(RobolectricTestRunner::class)
class RefundSubscriptionTest {
    @Test
    fun storeLinkOpensTheHelpPage() = withApp(signIn = true) { activity ->
        val nav = activity.routes()
        nav.navigate("refund_subscription_screen")
        val link = "Refund description https://support.google.com/googleplay/answer/2479637"
        activity.awaitTexts("How can I get a refund on Android?", link)
        activity.click(link)
        // nextStartedActivity stays null until the click fires its intent, so it is polled.
        val page = await { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://support.google.com/googleplay/answer/2479637", page.dataString)
    }
}
