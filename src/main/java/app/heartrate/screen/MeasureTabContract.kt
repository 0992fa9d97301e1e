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
