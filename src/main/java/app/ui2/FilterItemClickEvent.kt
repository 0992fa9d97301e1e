/*
 * Screen action carrying the date filter a user picked, printed as OnFilterItemClick.
 */
package app.ui2

import com.quarefen.heartratemonitor.data.model.DateFilterType

internal data class FilterItemClickEvent(val filter: DateFilterType) : ScreenAction() {
    override fun toString(): String {
        return "OnFilterItemClick(filter=$filter)"
    }
}
