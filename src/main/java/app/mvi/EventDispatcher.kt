package app.mvi

class EventDispatcher(private val viewModel: BaseViewModel, private val event: UiEvent) {
    /**
     * With no replay or buffer, this suspends for current subscribers and drops the event if there
     * are none.
     */
    suspend fun dispatch() = viewModel._events.emit(event)
}
