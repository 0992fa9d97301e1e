package app.ui.common

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import app.heartrate2.MeasureScreen
import app.splash.RouteLambda
import app.ui.AppUtils

/** Entry points of the routes below, called by app.navigation.ScreenRoute. */
object ComposeHelpers {
    /** webview_screen/url={url}: the page in a WebView that fills the screen. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun WebViewScreen(navController: NavHostController, url: String, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) {
            AndroidView(
                factory = RouteLambda(url, 3) as (Context) -> WebView,
                modifier = Modifier.fillMaxSize(),
                update = RouteLambda(url, 4) as (WebView) -> Unit,
            )
        }

    /** start_measuring_screen?from={from}: the measuring screen. */
    @JvmStatic
    fun MainScreen(modifier: Modifier?, navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { MeasureScreen(navController) }
}
