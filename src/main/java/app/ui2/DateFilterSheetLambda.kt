/*
 * Wraps a call to DateFilterComponents.dateFilterPanel in a function of (Composer, Int) so the
 * panel can be composed again later from the captured arguments. When invoked, it runs the panel
 * inside AppUtils.composed. The flags it passes come from the captured changed field, not from the
 * Int argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.AppUtils
import com.quarefen.heartratemonitor.data.model.DateFilterType

class DateFilterSheetLambda(
    val showCustomDatePicker: Boolean,
    val newDateFilterType: DateFilterType,
    val closeDateFilterClick: () -> Unit,
    val onFilterItemClick: (DateFilterType) -> Unit,
    val openCustomDatePicker: () -> Unit,
    val saveDateFilter: () -> Unit,
    val selectCustomDate: (LongRange) -> Unit,
    val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed1: Int) {
        // The lowest bit of the captured flags is ORed in before updateChangedFlags adjusts them.
        AppUtils.composed(composer, updateChangedFlags(changed or 1)) {
            DateFilterComponents.dateFilterPanel(
                showCustomDatePicker,
                newDateFilterType,
                closeDateFilterClick,
                onFilterItemClick,
                openCustomDatePicker,
                saveDateFilter,
                selectCustomDate
            )
        }
    }
}
