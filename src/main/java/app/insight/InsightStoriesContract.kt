package app.insight

import app.mvi.Listener
import app.mvi.UiEvent

sealed class InsightsEvent : UiEvent {
    object Dismiss : InsightsEvent()
    object NextStory : InsightsEvent()
    object PreviousStory : InsightsEvent()
    object Refresh : InsightsEvent()
}

sealed class LinkAction : Listener
object NavigateBack : LinkAction()
data class ScrollToPage(val page: Int) : LinkAction()
data class SelectPage(val page: Int) : LinkAction()

typealias CloseClick = InsightsEvent.Dismiss
object SourcesClick : InsightsEvent()

// app.profile.EventDispatchLambda kinds 27, 28 and its default; no screen builds them and no view
// model handles them.
object InsightBackClicked : UiEvent
object InsightShareClicked : UiEvent
object InsightDetailRoute : UiEvent
