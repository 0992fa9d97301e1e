/*
 * Event carrying the chosen custom range, sent by DateFilterCallback otherwise.
 */
package app.home

data class SelectCustomDate(val range: LongRange) : HomeEvent()
