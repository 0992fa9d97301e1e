/*
 * Callback adapter that sends a view-model event. Kind 0 sends a workout click; any other kind
 * sends a Boolean that sets isConnected. A mismatched value throws ClassCastException.
 */
package app.ui.home

import app.workout.ui.WorkoutUiModel

class WorkoutsEventForwarder(
    private val vm: WorkoutsViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when (kind) {
            0 -> vm.sendEvent(WorkoutClickEvent(p as WorkoutUiModel))
            else -> vm.sendEvent(WorkoutsEventForwarderMarker(p as Boolean))
        }
    }
}
