package app.ui4

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.NavHostController
import app.heartrate.screen.MeasureTabScreen
import app.player.ui.EventForwarder
import app.player.ui.PlayWhenReadyLambda
import app.player.ui.PlaybackTicker
import app.player.ui.PlayerCallback
import app.player.ui.PlayerEffectLambda
import app.player.ui.PlayerEvent
import app.player.ui.PlayerEventListener
import app.player.ui.PlayerViewFactory
import app.ui.AppUtils
import app.workout.ui.WorkoutExerciseUiModel
import androidx.compose.material3.Text
import com.quarefen.heartratemonitor.data.model.Weight

object ComposeHelpers {
    /** The weight as a number, value2 being its tenths: 70 and 5 give 70.5. */
    @JvmStatic
    fun weightAsDouble(weight: Weight): Float = "${weight.value}.${weight.value2}".toFloat()

    /** A height in feet and inches as whole centimetres. */
    @JvmStatic
    fun convertFeetInchesToCm(feet: Int, inches: Int): Int = Math.round(feet * 30.48f + inches * 2.54f)

    /** measure_screen (also the home tab) */
    @Composable
    fun AccountScreen(navController: NavHostController, viewModel: Any?) = MeasureTabScreen(navController)

    /**
     * The video of [exercises]' entry at [exerciseIndex] in a PlayerView (app.player.ui.PlayerViewFactory): it plays while
     * [playing] and is muted while [muted]; the app's PlayerEventListener hands the player's states to [onEvent] and
     * PlaybackTicker the seconds left to [onRemainingTimeUpdate].
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun WorkoutVideoPlayer(
        modifier: Modifier, exerciseIndex: Int, playing: Boolean, muted: Boolean, exercises: List<Any?>, buffering: MutableState<Boolean>,
        onEvent: EventForwarder, onRemainingTimeUpdate: (Any?) -> Unit, composer: Composer, changed: Int,
    ) = AppUtils.composed(composer, changed) {
        val context = LocalContext.current
        val player = remember { ExoPlayer.Builder(context).build() }
        val playWhenReady = remember { mutableStateOf(playing) }
        val video = (exercises.getOrNull(exerciseIndex) as WorkoutExerciseUiModel?)?.video
        DisposableEffect(player) {
            player.addListener(PlayerEventListener(onEvent as (PlayerEvent) -> Unit, buffering))
            PlayerCallback(player, 0)
        }
        LaunchedEffect(video) {
            if (!video.isNullOrEmpty()) {
                player.setMediaItem(MediaItem.fromUri(video))
                player.prepare()
            }
        }
        LaunchedEffect(playing) {
            playWhenReady.value = playing
            PlayWhenReadyLambda(playWhenReady, player, null).invoke(this, null)
        }
        LaunchedEffect(muted) { PlayerEffectLambda(player, 0)(muted) }
        LaunchedEffect(player) {
            var secondsLeft = 0L
            PlaybackTicker({ player }, { secondsLeft }, { secondsLeft = it }, { playWhenReady.value }, { playWhenReady.value = it },
                onRemainingTimeUpdate, onEvent).run(this)
        }
        AndroidView(PlayerViewFactory(context, player, 0) as (Context) -> PlayerView, modifier)
    }

    /** [seconds] as minutes and seconds, 65 as 01:05. */
    @JvmStatic
    fun TimeText(seconds: Int, composer: Composer, changed: Int) = AppUtils.composed(composer, changed) {
        Text("%02d:%02d".format(seconds / 60, seconds % 60))
    }

    /**
     * The player's observer that app.player.ui.ParamsLambda (variants 0 and 1, which nothing builds) restarts: while
     * [active], [onStart] (a StateLambda) runs as it turns on and [onStop] (a VideoPlayingToggle) as it leaves.
     */
    @JvmStatic
    fun StateObserver(active: Boolean, onStart: () -> Any?, onStop: () -> Unit, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) {
            DisposableEffect(active) {
                if (active) onStart()
                onDispose { if (active) onStop() }
            }
        }
}
