/*
 * Callback that ignores its first argument, flags a selection and stores the second in int state.
 */
package app.profile

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.mvi.UiEvent

internal class GenderSelectionHandler(
    private val onEventSent: (UiEvent) -> Unit,
    private val selectedDelegate: MutableState<Boolean>,
    private val stateDelegate: MutableIntState
) : (Int, Int) -> Unit {

    override fun invoke(x: Int, y: Int) {
        selectedDelegate.value = true
        stateDelegate.intValue = y
        // Reads back the just-stored value, so the event carries y.
        onEventSent(AgeSelected(stateDelegate.intValue))
    }
}
