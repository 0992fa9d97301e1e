package app.result

// Events that app.profile.EventDispatchLambda's kinds 16 to 20 send; no caller of those kinds and no view model in the first commit shows their family.
object ResultSaveClicked
object ResultRetryClicked
object ResultBackClicked
object ResultInfoClicked
