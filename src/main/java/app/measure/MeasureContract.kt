package app.measure

import app.mvi.Listener
import app.mvi.UiEvent

abstract class MeasureEvent : UiEvent
object ReadSessionCountContinuation : MeasureEvent()
data class Effect(val isPremium: Boolean) : MeasureEvent()
data class AppComponent(val timestampSeconds: Long) : MeasureEvent()

object MeasureClose : Listener
data class MeasureLoadingEvent(val loading: Boolean)

// app.ui2.ActionLambda kind 12; no screen of the first commit builds it and the view model does not handle it.
object MeasureStart : MeasureEvent()
