/*
 * Event carrying the clicked date filter, sent by DateFilterCallback kind 0.
 */
package app.home

import com.quarefen.heartratemonitor.data.model.DateFilterType

data class OnFilterItemClick(val filter: DateFilterType) : HomeEvent()
