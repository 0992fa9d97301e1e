/*
 * Screen action carrying a tapped history measurement, printed as OnHistoryItemClick.
 */
package app.ui2

import app.model.MeasureUiModel

internal data class HistoryItemClickEvent(val measureData: MeasureUiModel) : ScreenAction() {
    override fun toString(): String {
        return "OnHistoryItemClick(measureData=$measureData)"
    }
}
