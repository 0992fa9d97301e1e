package app.profile

import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import app.mvi.UiEvent
import app.state.MutableValue

internal class GenderSelectionHandler(
    private val onEventSent: (UiEvent) -> Unit,
    private val selectedDelegate: MutableValue<Boolean>,
    private val stateDelegate: ParcelableSnapshotMutableIntState
) : (Int, Int) -> Unit {

    /**
     * Only y is used; x is ignored.
     */
    override fun invoke(x: Int, y: Int) {
        selectedDelegate.value = true
        stateDelegate.intValue = y
        // Sends the value read back from stateDelegate, so the event matches what was just stored.
        onEventSent(AgeSelected(stateDelegate.intValue))
    }
}
