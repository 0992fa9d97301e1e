/*
 * Turns player state callbacks into screen events and an isVideoPlaying flag, and turns player
 * errors into Error events.
 */
package app.player.ui

import a7.k0_2
import a7.o0_2
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player

class PlayerEventListener(
    private val onEvent: (PlayerEvent) -> Unit,
    private val isVideoPlaying: MutableState<Boolean>,
) : o0_2 {

    override fun m(playbackState: Int) {
        // Buffering sets isVideoPlaying to true, and ready sets it to false before Ready is sent;
        // idle and any other code are ignored.
        when (playbackState) {
            Player.STATE_READY -> {
                isVideoPlaying.value = false
                onEvent(Ready)
            }

            Player.STATE_BUFFERING -> {
                isVideoPlaying.value = true
            }

            Player.STATE_ENDED -> {
                onEvent(Ended)
            }
        }
    }

    override fun G(
        error: k0_2
    ) {
        // A null message becomes "Unknown error".
        onEvent(
            Error(
                error.message ?: "Unknown error",
                error.a
            )
        )
    }
}
