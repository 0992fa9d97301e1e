/*
 * Immutable state for the measurements screen: loading and sheet-visibility flags, the listed
 * items and carousel filters, and the applied date filter next to a pending one edited in the
 * sheet. StateReducer derives new instances with copy.
 */
package app.ui2

import app.mvi.UiState
import com.quarefen.heartratemonitor.data.model.DateFilterType

data class MeasurementsState(
    val loading: Boolean,
    val showDateFilter: Boolean,
    val showCustomDateRangePicker: Boolean,
    val measurements: List<MeasurementUiModel>,
    val filters: List<CarouselFilterUiModel>,
    val dateFilterType: DateFilterType,
    val newDateFilterType: DateFilterType
) : UiState {

    /**
     * Prints with the label State rather than the class name, so log lines read State(...).
     */
    override fun toString(): String =
        "State(loading=$loading, showDateFilter=$showDateFilter, " +
            "showCustomDateRangePicker=$showCustomDateRangePicker, measurements=$measurements, " +
            "filters=$filters, dateFilterType=$dateFilterType, newDateFilterType=$newDateFilterType)"
}
