/*
 * Forwards one argument to the view model: code 0 sends it as a PlayerEvent, and any other code
 * wraps it as a Boolean connectivity change.
 */
package app.player.ui

class EventForwarder (
    private val viewModel: WorkoutViewModel,
    private val eventType: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (eventType) {
            0 -> viewModel.sendEvent(p1 as PlayerEvent)
            else -> viewModel.sendEvent(OnConnectivityChange(p1 as Boolean))
        }
    }
}
