/*
 * Starts with loading false and no selected info, then turns a source click into an ActionLambda
 * effect and Dismiss into a ResetAction effect.
 */
package ui.sourceinfo

import app.login3.ResetAction
import app.mvi.BaseViewModel
import app.mvi.Listener
import app.mvi.UiEvent
import app.ui2.ActionLambda

class SourceInfoViewModel : BaseViewModel<UiEvent, State, Listener>() {

    override fun createInitialState() = State(
        loading = false,
        selectedInfo = null
    )

    override fun handleEvent(event: UiEvent) {
        // Any event that is not a SourceEvent throws ClassCastException here.
        when (event as SourceEvent) {
            is OnSourceClick -> @Suppress("UNCHECKED_CAST") emitEffect(ActionLambda(event, 18) as () -> Listener)
            is Dismiss -> emitEffect(ResetAction(9))
        }
    }
}
