/*
 * Carries a custom range whose first and last become a Custom filter's bounds.
 */
package app.weighthistory

data class SelectCustomDate(val range: LongRange) : PaywallEvent()
