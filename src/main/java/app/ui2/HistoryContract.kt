package app.ui2

import com.quarefen.heartratemonitor.data.model.DateFilterType

object BackClickEvent : ScreenAction()
object FilterButtonClickEvent : ScreenAction()
object SaveFilterEvent : ScreenAction()
object CloseDialogEvent : ScreenAction()
data class CustomDateChangedEvent(val filter: DateFilterType) : ScreenAction()

object NavigateBack : ScreenState()
