/*
 * Sends one fixed event to onEvent, picked by kind. Kinds 0 and 2 both close, kinds 3 and up send
 * weight-screen events, and any unknown kind sends DoneClick.
 */
package app.insight

class EventDispatchLambda(
    private val kind: Int,
    private val onEvent: (Any) -> Unit
) : () -> Unit {
    override fun invoke() {
        when (this.kind) {
            0 -> onEvent(CloseClick)
            1 -> onEvent(SourcesClick)
            2 -> onEvent(CloseClick)
            3 -> onEvent(app.weight.BackClick)
            4 -> onEvent(app.weight.EditClick)
            5 -> onEvent(app.weight.HistoryClick)
            6 -> onEvent(app.weight.InfoClick)
            else -> onEvent(app.weight.DoneClick)
        }
    }
}
