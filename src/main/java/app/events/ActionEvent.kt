package app.events

/** What the user did with a dialog: opened, closed, submitted or dismissed it. */
sealed class ActionEvent
object OpenEvent : ActionEvent()
object CloseEvent : ActionEvent()
object SubmitEvent : ActionEvent()
object DismissEvent : ActionEvent()
