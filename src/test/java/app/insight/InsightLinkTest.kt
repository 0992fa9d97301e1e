/*
 * Opens insight 1 outside daily stories and taps Source. It then checks that the web view route is
 * on top, with the insight's link as its url argument.
 */
package app.insight

import app.awaitTexts
import app.awaitUntil
import app.click
import app.navController
import app.withScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The insight stories' Source button opens the insight's link in the web view route. */
@RunWith(RobolectricTestRunner::class)
class InsightLinkTest {
    @Test
    fun sourceOpensLinkInWebView() = withScreen("insights_preview_screen/id=1?dailyStories=false") { activity ->
        activity.awaitTexts("Source")
        activity.click("Source")
        awaitUntil { activity.navController()?.currentDestination?.route == "webview_screen/url={url}" }
        // The url argument is held encoded, so it is decoded before the comparison.
        assertEquals("https://www.heart.org", activity.navController()!!.currentBackStackEntry!!.arguments!!.getString("url").let { java.net.URLDecoder.decode(it, "utf-8") })
    }
}
