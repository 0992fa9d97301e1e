package app.hydration

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import app.di.StringIds
import com.quarefen.heartratemonitor.data.model.HydrationUnitsType
import de.HydrationSheetContent

/** Edits the daily goal and its unit in the first commit's sheet (HydrationSheetContent mode 1); saving hands on the goal and the unit type. */
@Composable
fun GoalEditDialog(uiModel: HydrationUiModel, isVisible: Boolean, onSave: (Double, Int) -> Unit, onDismiss: () -> Unit) =
    HydrationSheet(uiModel, isVisible, StringIds.save, onSave, onDismiss, 1)

/** Picks a custom amount in the current unit in the first commit's sheet (HydrationSheetContent mode 0); adding hands it on. */
@Composable
fun UnitPickerDialog(uiModel: HydrationUiModel, isVisible: Boolean, onSelect: (Double) -> Unit, onDismiss: () -> Unit) =
    HydrationSheet(uiModel, isVisible, StringIds.add, onSelect, onDismiss, 0)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun HydrationSheet(uiModel: HydrationUiModel, isVisible: Boolean, button: Int, onChange: Function<Unit>, onDismiss: () -> Unit, mode: Int) {
    if (!isVisible) return
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val text = stringResource(button)
    ModalBottomSheet(onDismiss, sheetState = sheetState) {
        HydrationSheetContent(uiModel, ArrayList(HydrationUnitsType.entries), text, onChange, scope, sheetState, onDismiss, mode)(this, currentComposer, 0)
    }
}
