package app.weight

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.compose.ui.ThemeColors
import app.di.StringIds
import app.ui.components.PrimaryButton
import com.quarefen.heartratemonitor.data.model.Weight
import com.quarefen.heartratemonitor.data.model.WeightType

/** The weight sheet: the value as "whole.tenths" in the weight's unit; saving hands on the new weight and closes. */
@Composable
fun WeightSheetContent(weight: Weight, addWeight: (Weight) -> Unit, onClose: () -> Unit) {
    val text = remember { mutableStateOf("${weight.value}.${weight.value2}") }
    val parts = text.value.split('.')
    val whole = parts[0].toIntOrNull()
    val tenths = parts.getOrNull(1)?.ifEmpty { "0" }?.toIntOrNull() ?: 0
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(StringIds.choose_your_current_weight), color = ThemeColors.Title, style = MaterialTheme.typography.titleLarge)
        OutlinedTextField(
            value = text.value,
            onValueChange = { text.value = it },
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            suffix = { Text(stringResource(if (weight.type == WeightType.LB.type) StringIds.lb else StringIds.kg)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
        )
        PrimaryButton(Modifier.fillMaxWidth(), stringResource(StringIds.save), whole != null) {
            addWeight(weight.copy(value = whole!!, value2 = tenths))
            onClose()
        }
    }
}
