package ui.sourceinfo

import app.login3.ResetAction
import app.mvi.BaseViewModel
import app.mvi.Listener
import app.mvi.UiEvent

class SourceInfoViewModel : BaseViewModel<UiEvent, State, Listener>() {

    override fun createInitialState() = State(
        loading = false,
        selectedInfo = null
    )

    override fun handleEvent(event: UiEvent) {
        // Any event that is not a SourceEvent fails this cast with ClassCastException, so only
        // source events may be sent here.
        when (event as SourceEvent) {
            is OnSourceClick -> emitEffect { OpenLink((event as OnSourceClick).url) }
            is Dismiss -> emitEffect(ResetAction(9))
        }
    }
}
