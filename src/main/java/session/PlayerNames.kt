package session

/** The workout player's view model and callbacks under the names ComposeScreenLambda gives them. */
typealias WorkoutSessionViewModel = app.player.ui.WorkoutViewModel
typealias PlayerEventHandler = app.player.ui.EventForwarder
typealias PlayerClickHandler = () -> Unit
typealias PlayerItemClickHandler = () -> Unit
