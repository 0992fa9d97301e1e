package app.player.ui

import androidx.media3.exoplayer.ExoPlayer

// Variant 0 mutes or unmutes the player, the others create the disposable effect callbacks
class PlayerEffectLambda(
    private val exoPlayer: ExoPlayer,
    private val variant: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            // True mutes (volume 0), false restores volume 1, and the result is Unit.
            0 -> exoPlayer.setVolume(if (p1 as Boolean) 0f else 1f)
            // Variants 1, 2 and higher map to callback kinds 0, 1 and 2.
            1 -> PlayerCallback(exoPlayer, 0)
            2 -> PlayerCallback(exoPlayer, 1)
            else -> PlayerCallback(exoPlayer, 2)
        }
    }
}
