package app.ui.common

import android.content.Context
import android.webkit.WebView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import app.di.DrawableIds
import app.heartrate2.MeasureScreen
import app.player.ui.PlaybackControls
import app.splash.RouteLambda
import app.ui.AppUtils

/** Entry points of the routes below, called by app.navigation.ScreenRoute. */
object ComposeHelpers {
    /** ContentLambda's kind 0; the first commit holds no body and hands it nothing to draw. */
    @JvmStatic
    fun IndicationsPlaceholder(changed: Int, composer: Composer) = Unit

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

    /**
     * The player's previous, play/pause and next over the video (app.player.ui.PlaybackControls), shown while
     * [showControls]; a click while paused hides them.
     */
    @Composable
    fun PlaybackControls(modifier: Modifier, playing: Boolean, showControls: Boolean, previousDisabled: Boolean, nextDisabled: Boolean, onNext: () -> Unit, onPrevious: () -> Unit, onPlayPause: () -> Unit) {
        val shown = remember(showControls) { mutableStateOf(showControls) }
        AnimatedVisibility(shown.value, enter = fadeIn(), exit = fadeOut()) {
            PlaybackControls(modifier, previousDisabled, playing, onPrevious, onPlayPause, nextDisabled, onNext, shown)(this, currentComposer, 0)
        }
    }

    /** The same controls, shown at first. */
    @Composable
    fun PlaybackControlsRow(modifier: Modifier, playing: Boolean, onPlayPause: () -> Unit, previousDisabled: Boolean, nextDisabled: Boolean, onNext: () -> Unit, onPrevious: () -> Unit) =
        PlaybackControls(modifier, playing, true, previousDisabled, nextDisabled, onNext, onPrevious, onPlayPause)

    /** A pill-shaped button in [color] (a packed Color) showing [text]. */
    @Composable
    fun PillButton(modifier: Modifier, text: String, enabled: Boolean, color: Long, onClick: () -> Unit) =
        Button(onClick, modifier.height(48.dp), enabled, RoundedCornerShape(50), ButtonDefaults.buttonColors(containerColor = Color(color.toULong()))) {
            Text(text, style = MaterialTheme.typography.titleMedium)
        }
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

    /** A dark scrim over the content that fades in while [visible]. */
    @Composable
    fun FadeOverlay(modifier: Modifier, visible: Boolean) =
        AnimatedVisibility(visible, modifier, fadeIn(), fadeOut()) { Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f))) }

    /** A cover in the screen's background colour, fading in while [visible] and out otherwise. */
    @Composable
    fun AnimatedFade(modifier: Modifier, visible: Boolean) {
        val alpha = animateFloatAsState(if (visible) 1f else 0f)
        Box(modifier.fillMaxSize().alpha(alpha.value).background(theme.Background))
    }

    /** A box that fades in while [visible] and out otherwise. */
    @JvmStatic
    fun AnimatedOpacityBox(changed: Int, composer: Composer, visible: Boolean) = AppUtils.composed(composer, changed) {
        val alpha by animateFloatAsState(if (visible) 1f else 0f)
        Box(Modifier.fillMaxSize().alpha(alpha).background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.5f)))
    }

    /** A metric: its [icon] beside its [label] and [value]. */
    @JvmStatic
    fun metricRow(icon: Int, changed: Int, label: String, value: String, composer: Composer) = AppUtils.composed(composer, changed) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(icon), null)
            Column(Modifier.padding(start = 4.dp)) {
                Text(label, style = MaterialTheme.typography.labelSmall)
                Text(value, style = MaterialTheme.typography.titleSmall)
            }
        }
    }
}
