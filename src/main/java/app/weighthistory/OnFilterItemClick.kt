/*
 * Carries a date filter the user picked, which stays pending until it is applied.
 */
package app.weighthistory

import com.quarefen.heartratemonitor.data.model.DateFilterType

data class OnFilterItemClick(val filter: DateFilterType) : PaywallEvent()
