package app.measure

import app.mvi.Listener
import app.mvi.UiEvent

sealed class MeasureEvent : UiEvent
object ReadSessionCountContinuation : MeasureEvent()
data class Effect(val isPremium: Boolean) : MeasureEvent()
data class AppComponent(val timestampSeconds: Long) : MeasureEvent()

object MeasureClose : Listener
data class MeasureLoadingEvent(val loading: Boolean)
