/*
 * Draws one row of an index-based list, chosen by kind. Hydration and weight history entries get a
 * divider below every row but the last. Any other kind draws a selectable option with a spacer
 * below.
 */
package app.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.heartrate.ui.SelectableOption
import app.ui5.HistoryItem
import app.options.OptionModel
import app.optionsui.OptionSelectHandler
import theme.CardBorder as DividerColor
import app.weighthistory.WeightUiModel as WeightModel
import app.ui7.WeightEntryRow as WeightHistoryListItem

// kind 0: hydration history row, 1: weight history row, otherwise a selectable option
internal class ListItemContent(private val kind: Int, private val items: List<Any>, private val selectedIndex: Any) {
    /**
     * The index must lie within items. For kinds 0 and 1, selectedIndex holds the full list. For
     * other kinds it is a MutableIntState holding the 0-based selection.
     */
    @Composable
    fun HydrationItem(index: Int) {
        when (kind) {
            0 -> {
                HistoryItem(items[index] as HydrationUiModel)
                // Only the last row skips the divider: with 3 entries, rows 0 and 1 get one and
                // row 2 does not.
                if (index != (selectedIndex as List<*>).size - 1) {
                    HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), color = DividerColor)
                }
            }

            1 -> {
                WeightHistoryListItem(items[index] as WeightModel)
                if (index != (selectedIndex as List<*>).size - 1) {
                    HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), color = DividerColor)
                }
            }

            else -> {
                // This cast needs items to hold OptionModel values whenever kind is neither 0 nor
                // 1.
                val option = items[index] as OptionModel
                // A null title is drawn as an empty label.
                val title = option.title ?: ""
                val state = selectedIndex as MutableIntState
                // option numbers are 1-based, the selected index is 0-based
                val isSelected = option.number == state.intValue + 1
                // The handler is remembered per index, so it is rebuilt only when this row's index
                // changes.
                val onClick = remember(index) { OptionSelectHandler(index, state, 2) }
                SelectableOption(title = title, isSelected = isSelected, onClick = { onClick() })
                Spacer(Modifier.height(12.dp))
            }
        }
    }
}
