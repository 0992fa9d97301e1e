/*
 * Builds a PlayerView bound to the given ExoPlayer, with no controller, in the shape of a
 * Context-to-view factory. The view is built with the constructor's context, and the context
 * passed to invoke is ignored.
 */
package app.player.ui

import android.content.Context
import androidx.compose.ui.graphics.toArgb
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.ui.theme.ScreenBackground

class PlayerViewFactory(private val context: Context, private val player: ExoPlayer, private val mode: Int) :
    Function1<Context, PlayerView> {

    override fun invoke(it: Context): PlayerView {

        return PlayerView(context).apply {
            // Only mode 0 keeps the last frame when the player is reset
            if (mode == 0) {
                setKeepContentOnPlayerReset(true)
            }
            setBackgroundColor(ScreenBackground.toArgb())
            setShutterBackgroundColor(ScreenBackground.toArgb())
            useController = false
            clipToOutline = true
            clipChildren = true
            // Fixed-width resizing keeps the view's width and takes its height from the video's
            // aspect ratio.
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
            this.player = this@PlayerViewFactory.player
            hideController()
        }
    }
}
