/*
 * Renders the body of a hydration bottom sheet in one of two modes. Mode 0 asks for a liquid
 * amount, and any other mode edits the daily goal. Each mode remembers four pieces of state: an
 * expanded flag, a whole amount, a second amount and a selected unit. It shows a title and an
 * AmountPicker bound to that state. It then calls h_2.e with an action object that gets the same
 * state plus onChange, scope, sheetState and onClose, so the picker's edits reach that action when
 * it runs.
 */
package de

import android.support.v4.media.session.h_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui.AppUtils
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.di.R
import app.ui3.TitleTextColor
import app.dailycontent.SheetActionLauncher
import app.hydration.PickerConfirmLambda
import app.dailycontent.UnitSelectionHandler
import com.quarefen.heartratemonitor.data.model.HydrationUnitsType
import kotlinx.coroutines.CoroutineScope
import rb.AmountPicker

/**
 * onChange is cast by mode: to a one-argument (Double) function in mode 0 and to a two-argument
 * function otherwise. The caller must pass a lambda of the matching arity, or the later call fails
 * with a cast error.
 */
@OptIn(ExperimentalMaterial3Api::class)
class HydrationSheetContent(
    val state: HydrationUiModel,
    val entries: ArrayList<HydrationUnitsType>,
    val title: String,
    val onChange: Function<Unit>,
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onClose: () -> Unit,
    val mode: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        intValue: Int,
    ) = AppUtils.composed(composer, intValue) {
        when (mode) {
            0 -> {
                // first throws NoSuchElementException if no HydrationUnitsType has a type equal to
                // state.type. Because of remember, the unit is fixed at first composition, and
                // later changes to state.type do not reset it.
                val selectedUnit = remember { mutableStateOf(HydrationUnitsType.entries.first { unit -> unit.type == state.type }) }
                val expanded = remember { mutableStateOf(false) }
                // Defaults follow the starting unit: ML starts at 250 with a second value of 0,
                // and any other unit starts at 8 with 5. These are computed once and do not follow
                // later unit changes.
                val amount = remember { mutableIntStateOf(if (selectedUnit.value == HydrationUnitsType.ML) 250 else 8) }
                val minAmount = remember { mutableIntStateOf(if (selectedUnit.value == HydrationUnitsType.ML) 0 else 5) }
                Column(modifier = Modifier.wrapContentHeight().padding(horizontal = 24.dp)) {
                    Text(
                        text = stringResource(R.string.choose_liquid_amount),
                        color = TitleTextColor,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // The picker and the confirm action share the same state holders, so picker
                    // edits are what the action sees. The remembered UnitSelectionHandler gets the
                    // expanded flag and mode 1.
                    AmountPicker(
                        expanded,
                        amount,
                        minAmount,
                        selectedUnit,
                        entries,
                        remember { UnitSelectionHandler(expanded, 1) },
                    )
                    // Reading expanded.value here makes this call recompose whenever the picker
                    // opens or closes.
                    h_2.e(
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        title,
                        expanded.value,
                        0L, 0L, PickerConfirmLambda(amount, minAmount, onChange as (Double) -> Unit, scope, sheetState, onClose), currentComposer, 0, 24,
                    )
                    // Padding on an empty Spacer gives it a 32dp minimum size, which leaves gap
                    // space below the control.
                    Spacer(Modifier.padding(16.dp))
                }
            }
            else -> {
                // Example: a goal of 1.25 gives tenths 13 (12.5 rounds up), so goalInt is 1 and
                // fraction is 3.
                val goal = state.goal
                // The goal is rounded to tenths first, so a goal of 8.5 gives 8 and 8.96 gives 9.
                val tenths = Math.round(goal * 10)
                val goalInt = (tenths / 10).toInt()
                // First decimal digit of the goal rounded to tenths
                val fraction = (tenths % 10).toDouble()
                val expanded = remember { mutableStateOf(false) }
                val amount = remember { mutableIntStateOf(goalInt) }
                // For ML the goal's decimal is dropped and the second value starts at 0. For other
                // units it starts at the goal's tenths digit, so 1.25 gives 3.
                val minAmount = remember { mutableIntStateOf(if (state.type == HydrationUnitsType.ML.type) 0 else fraction.toInt()) }
                // Same lookup as mode 0: it throws if state.type matches no unit, and it is fixed
                // after first composition.
                val selectedUnit = remember { mutableStateOf(HydrationUnitsType.entries.first { unit -> unit.type == state.type }) }
                Column(modifier = Modifier.wrapContentHeight().padding(horizontal = 24.dp)) {
                    Text(
                        text = stringResource(R.string.change_daily_goal),
                        color = TitleTextColor,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // Mode 2 on the handler distinguishes this goal picker from the amount picker
                    // above.
                    AmountPicker(
                        expanded,
                        amount,
                        minAmount,
                        selectedUnit,
                        entries,
                        remember { UnitSelectionHandler(expanded, 2) },
                    )
                    // Unlike mode 0, the action here also receives selectedUnit, so the chosen
                    // unit travels with the amount to the two-argument onChange.
                    h_2.e(
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        title,
                        expanded.value,
                        0L, 0L, SheetActionLauncher(amount, minAmount, onChange as Function2<Double, Any?, Unit>, selectedUnit, scope, sheetState, onClose), currentComposer, 0, 24,
                    )
                    Spacer(Modifier.padding(16.dp))
                }
            }
        }
    }
}
