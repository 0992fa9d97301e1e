/*
 * Polls the player every second while a countdown flag held by the caller is set. It reports the
 * whole seconds left through onTick and pauses with Ended once the count moves off 1. All of its
 * state lives behind the caller's lambdas.
 */
package app.player.ui

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PlaybackTicker(
    private val player: () -> ExoPlayer,
    private val elapsedSeconds: () -> Long,
    private val setElapsedSeconds: (Long) -> Unit,
    private val getCountdownRunning: () -> Boolean,
    private val setCountdownRunning: (Boolean) -> Unit,
    private val onTick: (Int) -> Unit,
    private val onEvent: (PlayerEvent) -> Unit
) {
    suspend fun run(scope: CoroutineScope) {
        while (true) {
            if (getCountdownRunning()) {
                // Seconds left until the end of the current video
                val elapsed = (player().duration - player().currentPosition) / 1000
                if (elapsed in 0..3600) {
                    onTick(elapsed.toInt())
                    if (elapsed != elapsedSeconds()) {
                        // This fires only on the tick where the count moves away from 1: 1500 ms
                        // left reads 1, the next tick reads 0, so playback pauses.
                        if (elapsedSeconds() == 1L) {
                            player().pause()
                            setCountdownRunning(false)
                            onEvent(Ended)
                        }
                    }
                    setElapsedSeconds(elapsed)
                }
            }
            delay(1000)
        }
    }
}
