package app.hydration

import app.mvi.Listener
import app.mvi.UiEvent

sealed class HydrationEvent : UiEvent, Listener {
    object AddPreset : HydrationEvent()
    data class AddLiquid(val amount: Double, val unitsType: Int) : HydrationEvent()
    object Dismiss : HydrationEvent()
    object DismissSuccess : HydrationEvent()
    object OpenChangeGoal : HydrationEvent()
    data class AddWater(val amount: Double) : HydrationEvent()
    object OpenHistory : HydrationEvent()
    object OpenSettings : HydrationEvent()
}

object HydrationClose : HydrationEvent()
object HydrationHistory : HydrationEvent()

object HydrationEffect {
    val NavigateToHistory get() = HydrationHistory
    val NavigateToSettings get() = HydrationClose
}

typealias AmountOption = HydrationAmountUi

typealias HydrationCloseHandler = () -> Unit

// EventDispatchLambda kinds 0 and 1; no screen of the first commit builds them and no view model handles them.
object ConfirmEvent : UiEvent
object DeleteEvent : UiEvent

// app.ui2.ScreenFactory cases 21 and 22; no view model of the first commit emits them.
object HydrationBackEffect : Listener
object HydrationSettingsEffect : Listener
