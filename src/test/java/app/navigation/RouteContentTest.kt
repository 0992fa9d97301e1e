/*
 * Navigates to the web view route and checks the URL that Robolectric's WebView shadow recorded as
 * last loaded.
 */
package app.navigation

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.await
import app.routes
import app.withApp
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Looks for the WebView in the activity's view tree once the route has composed it.
 */
@RunWith(RobolectricTestRunner::class)
class RouteContentTest {

    @Test
    fun webviewRouteLoadsTheLink() = withApp { activity ->
        activity.routes().navigate("webview_screen/url=" + URLEncoder.encode("https://app.example/terms-of-use.html", "utf-8"))
        val webView = await { find(activity.window.decorView) }
        assertEquals("https://app.example/terms-of-use.html", shadowOf(webView).lastLoadedUrl)
    }

    /**
     * Depth-first search: a WebView is returned at once; otherwise each child is searched in
     * order, and the result is null when none is found.
     */
    private fun find(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
}
