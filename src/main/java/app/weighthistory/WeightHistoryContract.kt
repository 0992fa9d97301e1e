/*
 * Declares the weight-history events as the sealed PaywallEvent family, and the WeightHistoryClose
 * listener object.
 */
package app.weighthistory

import app.mvi.Listener
import app.mvi.UiEvent

sealed class PaywallEvent : UiEvent
object OnResetClick : PaywallEvent()
object OnShowDateFilter : PaywallEvent()
object OnHideDateFilter : PaywallEvent()
object OnApplyFilters : PaywallEvent()
object OnHideCustomDateRangePicker : PaywallEvent()

object WeightHistoryClose : Listener
