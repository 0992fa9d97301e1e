/*
 * Builds a Media3 PlayerView for an existing ExoPlayer. It ignores the context passed to invoke
 * and uses the one given at construction. The view paints its background and shutter in the theme
 * colour, hides the controls, and clips to its outline. It also scales the video to a fixed width.
 */
package app.paywall

import android.content.Context
import android.os.Build
import androidx.compose.ui.graphics.toArgb
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.ui3.LevelRanges

class PlayerViewFactory(
    private val context: Context,
    private val exoPlayer: ExoPlayer,
    private val alpha: Float
) : Function1<Context, PlayerView> {
    override fun invoke(context: Context): PlayerView {
        return PlayerView(this.context).apply {
            val backgroundColor = LevelRanges.backgroundColor
            setBackgroundColor(backgroundColor.toArgb())
            setShutterBackgroundColor(backgroundColor.toArgb())
            useController = false
            clipToOutline = true
            clipChildren = true
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
            player = exoPlayer
            hideController()
            // transitionAlpha exists only from API 29, so on older devices the stored alpha is not
            // applied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                transitionAlpha = this@PlayerViewFactory.alpha
            }
        }
    }
}
