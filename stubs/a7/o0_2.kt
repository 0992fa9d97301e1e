// Stands in for Media3's Player.Listener under its renamed name: m is onPlaybackStateChanged, G onPlayerError.
package a7

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

interface o0_2 : Player.Listener {
    fun m(playbackState: Int) {}

    fun G(error: k0_2) {}

    override fun onPlaybackStateChanged(playbackState: Int) = m(playbackState)

    override fun onPlayerError(error: PlaybackException) = G(k0_2(error))
}
