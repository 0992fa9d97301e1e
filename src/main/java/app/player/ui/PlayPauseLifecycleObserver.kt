/*
 * Lifecycle event callback: on ON_PAUSE it flips showState and then calls onPlayPauseClick, and it
 * ignores every other event.
 */
package app.player.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle

class PlayPauseLifecycleObserver(
    private val index: Int,
    private val onPlayPauseClick: () -> Unit,
    private val showState: MutableState<Boolean>
) : Function1<Lifecycle.Event, Unit> {

    override operator fun invoke(event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            showState.value = !showState.value
            onPlayPauseClick()
        }
    }
}
