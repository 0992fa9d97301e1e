/*
 * Keeps a screen's state in a Compose MutableState, its events in a shared flow and its one-shot
 * effects in a channel read as a flow. On creation it launches a loader in viewModelScope that
 * collects the events. sendEvent and emitEffect each launch a coroutine that pushes into those
 * streams. setState replaces the state with the reducer's result.
 */
package app.mvi

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<E : UiEvent, S : UiState, F : Listener> : ViewModel() {

    /**
     * The lazy is forced at once by .value, so createInitialState runs once, during construction.
     */
    private val _state: MutableState<S> = mutableStateOf(lazy { createInitialState() }.value)

    /**
     * Same object as _state, so writes through either are seen by readers of both.
     */
    val state: MutableState<S> = _state

    /** The state under the name the lowered screens read it by. */
    val uiState: MutableState<S> get() = state

    /**
     * No replay: emit suspends until current subscribers take the event.
     */
    val _events = MutableSharedFlow<E>()

    /**
     * Rendezvous channel: each send waits for a receiver, and receiveAsFlow gives each effect to
     * one collector only.
     */
    val _effects = Channel<F>()
    val effectFlow: Flow<F> = _effects.receiveAsFlow()

    init {
        viewModelScope.launch {
            InitialLoader(this@BaseViewModel).load()
        }
    }

    abstract fun createInitialState(): S

    abstract fun handleEvent(event: E)

    /**
     * The builder runs at once on the caller; only the send is deferred.
     */
    fun emitEffect(builder: () -> F) {
        val effect = builder()
        viewModelScope.launch {
            EffectEmitter(this@BaseViewModel, effect).emit()
        }
    }

    fun setState(reducer: S.() -> S) {
        val newState = state.value.reducer()
        _state.value = newState
    }

    fun sendEvent(event: E) {
        viewModelScope.launch {
            EventDispatcher(this@BaseViewModel, event).dispatch()
        }
    }
}
