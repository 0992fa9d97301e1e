/*
 * Captures the playback controls' arguments, including showControls, and when invoked in
 * composition draws ComposeHelpers.PlaybackControls with them.
 */
package app.player.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.common.ComposeHelpers

class PlayerScreenLambda(
    private val modifier: Modifier,
    private val playing: Boolean,
    private val showControls: Boolean,
    private val prevEnabled: Boolean,
    private val nextEnabled: Boolean,
    private val onNext: () -> Unit,
    private val onPrev: () -> Unit,
    private val onPlayPauseClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // The order differs from PlayerControlsLambda: showControls follows playing, and
        // onPlayPauseClick comes last.
        ComposeHelpers.PlaybackControls(
            modifier,
            playing,
            showControls,
            prevEnabled,
            nextEnabled,
            onNext,
            onPrev,
            onPlayPauseClick
        )
    }
}
