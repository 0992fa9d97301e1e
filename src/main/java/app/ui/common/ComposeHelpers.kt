package app.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

/** Entry points of the routes below, called by app.navigation; each route's screen joins here when it lands. */
object ComposeHelpers {
    /** webview_screen/url={url} */
    @JvmStatic
    fun WebViewScreen(navController: NavHostController, url: String, composer: Composer, changed: Int) = Unit

    /** start_measuring_screen?from={from} */
    @JvmStatic
    fun MainScreen(modifier: Modifier?, navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) = Unit
}
