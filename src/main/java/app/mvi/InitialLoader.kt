/*
 * Passes every view model event to a StateCollector; collect never returns until cancelled.
 */
package app.mvi

import app.info.StateCollector

class InitialLoader(private val viewModel: BaseViewModel<*, *, *>) {
    suspend fun load() {
        viewModel._events.collect(StateCollector(viewModel, 8))
    }
}
