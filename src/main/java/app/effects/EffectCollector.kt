package app.effects

/** The insight stories' effect collector (kind 7) is ContinuationHandler's. */
typealias EffectCollector = app.info.ContinuationHandler
