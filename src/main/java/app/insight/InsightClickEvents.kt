package app.insight

// Events that app.profile.EventDispatchLambda's kinds 27, 28 and its other kinds send; no caller of those kinds and no view model in the first commit shows their family.
object InsightBackClicked
object InsightShareClicked
object InsightDetailRoute
