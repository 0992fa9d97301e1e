/*
 * Emits one event into the view model's shared flow, suspending until subscribers take it.
 */
package app.mvi

class EventDispatcher<E : UiEvent>(private val viewModel: BaseViewModel<E, *, *>, private val event: E) {
    suspend fun dispatch() = viewModel._events.emit(event)
}
