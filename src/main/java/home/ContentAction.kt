package home

/** The daily measuring action, under the name ComposeScreenLambda gives it. */
typealias ContentAction = app.dailycontent.MeasuringAction
