/*
 * Holds the state of the weight history screen. allHydrationList keeps every loaded entry, while
 * currentHydrationList holds the filtered subset that is shown. dateFilterType is the applied
 * filter, and newDateFilterType is the pending choice.
 */
package app.weighthistory

import app.mvi.UiState

import com.quarefen.heartratemonitor.data.model.DateFilterType
import com.quarefen.heartratemonitor.data.model.User

data class WeightHistoryState(
    val loading: Boolean,
    val isPremium: Boolean,
    val user: User,
    val currentHydrationList: List<WeightUiModel>,
    val allHydrationList: List<WeightUiModel>,
    val showDateFilter: Boolean,
    val showCustomDateRangePicker: Boolean,
    val filters: List<DateFilterType>,
    val dateFilterType: DateFilterType,
    val newDateFilterType: DateFilterType
) : UiState
