package app.navigation

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.ui4.addDestination
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RouteContentTest {

    @Test
    fun webviewRouteLoadsTheLink() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, "splash_screen") {
                addDestination("splash_screen", content = SplashContent)
                addDestination(
                    "webview_screen/url={url}",
                    listOf(navArgument("url") { type = NavType.StringType }),
                    composableLambdaInstance(1, true, ScreenRoute(nav, 7)),
                )
            }
        }
        Robolectric.flushForegroundThreadScheduler()
        nav.navigate("webview_screen/url=" + URLEncoder.encode("https://app.example/terms-of-use.html", "utf-8"))
        Robolectric.flushForegroundThreadScheduler()
        val webView = find(activity.window.decorView)!!
        assertEquals("https://app.example/terms-of-use.html", shadowOf(webView).lastLoadedUrl)
    }

    private fun find(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
}
