package app.result

import app.mvi.UiEvent

// app.profile.EventDispatchLambda kinds 16 to 20 (20 sends the same event as 17). No screen of the
// first commit builds these kinds and no view model handles them.
object ResultSaveClicked : UiEvent
object ResultRetryClicked : UiEvent
object ResultBackClicked : UiEvent
object ResultInfoClicked : UiEvent
