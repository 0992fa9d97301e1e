package app.hydration

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import app.di.StringIds
import com.quarefen.heartratemonitor.data.model.HydrationUnitsType

/** Edits the daily goal and its unit; saving hands on the goal and the unit type. */
@Composable
fun GoalEditDialog(uiModel: HydrationUiModel, isVisible: Boolean, onSave: (Double, Int) -> Unit, onDismiss: () -> Unit) {
    if (!isVisible) return
    val amount = remember { mutableStateOf(uiModel.goal.toString()) }
    val type = remember { mutableIntStateOf(uiModel.type) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(StringIds.change_daily_goal)) },
        text = {
            Column {
                AmountField(amount.value) { amount.value = it }
                Row {
                    HydrationUnitsType.entries.forEach {
                        FilterChip(type.intValue == it.type, { type.intValue = it.type }, { Text(it.units) })
                    }
                }
            }
        },
        confirmButton = {
            TextButton({ amount.value.toDoubleOrNull()?.let { onSave(it, type.intValue) } }) { Text(stringResource(StringIds.save)) }
        },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(StringIds.cancel)) } },
    )
}

/** Asks for a custom amount in the current unit; adding hands it on. */
@Composable
fun UnitPickerDialog(uiModel: HydrationUiModel, isVisible: Boolean, onSelect: (Double) -> Unit, onDismiss: () -> Unit) {
    if (!isVisible) return
    val amount = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(StringIds.custom)) },
        text = { AmountField(amount.value) { amount.value = it } },
        confirmButton = {
            TextButton({ amount.value.toDoubleOrNull()?.let(onSelect) }) { Text(stringResource(StringIds.add)) }
        },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(StringIds.cancel)) } },
    )
}

@Composable
private fun AmountField(value: String, onValueChange: (String) -> Unit) =
    OutlinedTextField(value, onValueChange, singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal))
