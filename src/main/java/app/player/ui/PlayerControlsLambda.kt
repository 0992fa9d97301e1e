/*
 * Captures the playback row's arguments and, when invoked in composition, draws
 * ComposeHelpers.PlaybackControlsRow with them.
 */
package app.player.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.common.ComposeHelpers

class PlayerControlsLambda(
    private val modifier: Modifier,
    private val playing: Boolean,
    private val onPlayPauseClick: () -> Unit,
    private val prevEnabled: Boolean,
    private val nextEnabled: Boolean,
    private val onNext: () -> Unit,
    private val onPrev: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Arguments are positional, so onPlayPauseClick stays third and onNext comes before
        // onPrev.
        ComposeHelpers.PlaybackControlsRow(
            modifier,
            playing,
            onPlayPauseClick,
            prevEnabled,
            nextEnabled,
            onNext,
            onPrev
        )
    }
}
