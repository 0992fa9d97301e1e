package app.dailycontent

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.quarefen.heartratemonitor.data.model.HydrationUnitsType
import kotlinx.coroutines.CoroutineScope

/**
 * The daily-goal sheet's button (de.HydrationSheetContent's goal mode): hands on the goal, whole
 * part plus tenths, with the chosen unit's type, then hides the sheet and closes it once hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
class DailyGoalActionLauncher(
    val amount: MutableIntState,
    val fraction: MutableIntState,
    val onChange: Function2<*, *, *>,
    val unit: MutableState<HydrationUnitsType>,
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onClose: () -> Unit,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onChange as (Double, Int) -> Unit)(amount.intValue + fraction.intValue / 10.0, unit.value.type)
        de.hideSheet(scope, sheetState, onClose)
    }
}
