package app.velvitor

object OnBackClick : DialogEvent()
object OnMeasureAgainClick : DialogEvent()
object CalendarUiModel : DialogEvent()
object OnSaveClick : DialogEvent()
object OnShareClick : DialogEvent()
object OnInfoClick : DialogEvent()

object ReadIntFlowAction : ScreenEvent()
object StartMeasuring : ScreenEvent()
object OpenPaywall : ScreenEvent()
