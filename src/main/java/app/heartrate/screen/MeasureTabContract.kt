package app.heartrate.screen

import app.heartrate2.MeasureSource
import app.velvitor.data.VelviTorInfo

data class StartMeasuringEvent(val source: MeasureSource) : UiAction()
object OnHistoryClick : UiAction()
object OnPremiumClick : UiAction()
data class ShowVelviTor(val age: Int) : UiAction()

object PaywallEvent : UiEvent()
object AppComponent : UiEvent()
object ReadIntFlowAction : UiEvent()
data class OpenVelviTor(val velviTorInfo: VelviTorInfo) : UiEvent()

object OnCloseClick : UiAction()
object OnStopMeasuring : UiAction()

// app.ui2.ActionLambda kind 2; no screen of the first commit builds it and the view model does not handle it.
object ScreenActionNone : UiAction()
