package topbar

/** The top bar under this package's name is components.TopBars. */
typealias TopBars = components.TopBars
