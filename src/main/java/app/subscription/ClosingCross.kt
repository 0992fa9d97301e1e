package app.subscription

/** The paywall's close button: its parsed [color], [opacity] and the [delay] before it shows. */
data class ClosingCross(val color: Int, val opacity: Int, val delay: Int)
