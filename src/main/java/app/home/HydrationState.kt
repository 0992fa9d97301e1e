/*
 * Holds the whole hydration screen as one immutable value that updaters replace with copies. The
 * updaters here set newDateFilterType and leave dateFilterType as is, and the history loader fills
 * both lists with the same entries.
 */
package app.home

import app.mvi.UiState
import com.quarefen.heartratemonitor.data.model.DateFilterType
import com.quarefen.heartratemonitor.data.model.User

data class HydrationState(
    val loading: Boolean,
    val isPremium: Boolean,
    val user: User,
    val currentHydrationList: List<HydrationUiModel>,
    val allHydrationList: List<HydrationUiModel>,
    val showDateFilter: Boolean,
    val showCustomDateRangePicker: Boolean,
    val filters: List<DateFilterType>,
    val dateFilterType: DateFilterType,
    val newDateFilterType: DateFilterType,
) : UiState {
    /**
     * Labels the output State rather than the class name, and a new field shows only once added
     * here.
     */
    override fun toString(): String =
        "State(loading=$loading, isPremium=$isPremium, user=$user, currentHydrationList=$currentHydrationList" +
            ", allHydrationList=$allHydrationList, showDateFilter=$showDateFilter" +
            ", showCustomDateRangePicker=$showCustomDateRangePicker, filters=$filters" +
            ", dateFilterType=$dateFilterType, newDateFilterType=$newDateFilterType)"
}
