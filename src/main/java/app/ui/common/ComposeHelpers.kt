package app.ui.common

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import app.di.DrawableIds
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

    /** The player's play/pause button: the pause icon while [isPlaying], else the play icon. */
    @Composable
    fun PlayPauseButton(modifier: Modifier, isPlaying: Boolean, onClick: () -> Unit) {
        IconButton(onClick, modifier) {
            Icon(painterResource(if (isPlaying) DrawableIds.ic_workouts_pause else DrawableIds.ic_workouts_play), null)
        }
    }

    /** An on/off switch showing [checked]; a tap reports the new state. */
    @Composable
    fun ToggleButton(checked: Boolean, modifier: Modifier, onCheckedChange: (Boolean) -> Unit) =
        Switch(checked, onCheckedChange, modifier)
}
