/*
 * Draws, by kind, either the hydration DateFilterSheet with history entries or
 * WeightHistoryContent with weight models, passing both the same filter and callbacks.
 * Suppressions allow the internal updateChangedFlags call and the unchecked list casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.history.HistoryEntry
import app.ui5.DateFilterSheet
import app.ui.AppUtils
import app.weighthistory.WeightUiModel
import app.ui7.WeightHistoryContent
import com.quarefen.heartratemonitor.data.model.DateFilterType

// kind 0 redraws the hydration date filter sheet, any other kind the weight history one
internal class DateFilterSheetLambda(
    private val kind: Int,
    private val dateFilterType: DateFilterType,
    private val list: List<Any>,
    private val close: () -> Unit,
    private val onDateFilterClick: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming int is ignored; flags come from the captured changed value with its lowest bit
     * set.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            0 -> {
                AppUtils.composed(composer, updateChangedFlags(changed or 1)) {
                    // The list must hold HistoryEntry items for kind 0, since a mismatch surfaces
                    // only when an element is read.
                    DateFilterSheet(dateFilterType, list as List<HistoryEntry>, close, onDateFilterClick)
                }
            }

            else -> AppUtils.composed(composer, updateChangedFlags(changed or 1)) {
                WeightHistoryContent(dateFilterType, list as List<WeightUiModel>, close, onDateFilterClick)
            }
        }
    }
}
