/*
 * Screen action carrying a selected custom date range as a LongRange.
 */
package app.ui2

data class SelectCustomDate(val range: LongRange) : ScreenAction()
