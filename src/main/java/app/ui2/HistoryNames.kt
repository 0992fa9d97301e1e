/*
 * Aliases for the history screen's state type and event callback.
 */
package app.ui2

typealias HistoryState = MeasurementsState

typealias HistoryEventSender = (ScreenAction) -> Unit
