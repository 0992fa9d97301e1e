package today

/** The screens' event callback under the name AppHelpers uses; the same type as app.heartrate.screen.EventHandler. */
typealias EventSink = app.heartrate.screen.EventHandler
