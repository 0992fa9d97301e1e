/*
 * Stores every argument for ComposeHelpers.WorkoutVideoPlayer and passes them on unchanged,
 * together with the supplied Composer, each time it is called. No argument is changed between
 * calls except that the last one gets its lowest bit set.
 */
package app.player.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui4.ComposeHelpers

// Re-invokes the video player composable on recomposition
class PlayerContentLambda(
    private val modifier: Modifier,
    private val stateFlowCollector: Int,
    private val eventForwarder: Boolean,
    private val eventCallback: Boolean,
    private val staggeredGridCells: List<Any?>,
    private val videoPlaying: MutableState<Boolean>,
    private val onEvent: EventForwarder,
    private val onRemainingTimeUpdate: Function1<Any?, Unit>,
    private val centerVertically: Int
) : Function2<Composer, Int, Unit> {
    /**
     * p2 is ignored. The stored centerVertically goes last with its lowest bit set, so 0 becomes 1
     * and 2 becomes 3.
     */
    override fun invoke(p1: Composer, p2: Int) {
        ComposeHelpers.WorkoutVideoPlayer(
            modifier,
            stateFlowCollector,
            eventForwarder,
            eventCallback,
            staggeredGridCells,
            videoPlaying,
            onEvent,
            onRemainingTimeUpdate,
            p1,
            centerVertically or 1
        )
    }
}
