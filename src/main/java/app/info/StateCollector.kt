package app.info

import app.mvi.BaseViewModel
import app.mvi.UiEvent
import app.paywall.PaywallViewModel
import app.velvitor.VelviTorViewModel
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(private val target: Any?, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The paywall's purchase watch: a purchase ends the paywall as its placement asks.
            5 -> if (value == true) (target as PaywallViewModel).sendOnboardingEvents(true)
            // The measure result's billing watch: the result shows what a premium user sees once bought.
            7 -> (target as VelviTorViewModel).setState { copy(isPremium = value as Boolean) }
            8 -> (target as BaseViewModel<UiEvent, *, *>).handleEvent(value as UiEvent)
        }
    }
}
