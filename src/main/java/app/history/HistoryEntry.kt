package app.history

/** One day of the hydration history (the hydration history state's list item): its progress in its units. */
typealias HistoryEntry = app.home.HydrationUiModel
