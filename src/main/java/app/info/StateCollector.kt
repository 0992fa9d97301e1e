package app.info

import app.mvi.BaseViewModel
import app.mvi.UiEvent
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(private val target: Any?, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            8 -> (target as BaseViewModel<UiEvent, *, *>).handleEvent(value as UiEvent)
        }
    }
}
