package app.ui2

import com.quarefen.heartratemonitor.data.model.DateFilterType

typealias MeasurementUiModel = app.model.MeasureUiModel

data class CarouselFilterUiModel(val filter: DateFilterType, val selected: Boolean)

object BackClickEvent : ScreenAction()
object FilterButtonClickEvent : ScreenAction()
object SaveFilterEvent : ScreenAction()
object CloseDialogEvent : ScreenAction()
data class CustomDateChangedEvent(val filter: DateFilterType) : ScreenAction()

object NavigateBack : ScreenState()

typealias HistoryBackClick = BackClickEvent
typealias OpenFilterClick = FilterButtonClickEvent

// ActionLambda kind 0 (the history item's click, OpenResult of its rates) names the history's event and its item click so.
typealias InsightDetailRoute = ScreenAction
internal typealias InsightDetailOpened = HistoryItemClickEvent
