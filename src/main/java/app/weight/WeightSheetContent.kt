@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.weight

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.ui.ThemeColors
import app.dailycontent.SheetActionLauncher
import app.di.StringIds
import app.ui.components.PrimaryButton
import app.ui7.WeightPicker
import com.quarefen.heartratemonitor.data.model.Weight
import com.quarefen.heartratemonitor.data.model.WeightType
import kotlinx.coroutines.CoroutineScope

/** The weight sheet: the first commit's weight picker over [weight]'s parts and unit; Save (SheetActionLauncher case 0) hands on the picked weight, hides [sheetState] and, once it is gone, runs [onClose]. */
@Composable
fun WeightSheetContent(weight: Weight, addWeight: (Weight) -> Unit, scope: CoroutineScope, sheetState: SheetState, onClose: () -> Unit) {
    val selected = remember { mutableStateOf(false) }
    val value = remember { mutableIntStateOf(weight.value) }
    val tenths = remember { mutableIntStateOf(weight.value2) }
    val type = remember { mutableStateOf(WeightType.entries.firstOrNull { it.type == weight.type } ?: WeightType.KG) }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(StringIds.choose_your_current_weight), color = ThemeColors.Title, style = MaterialTheme.typography.titleLarge)
        WeightPicker(selected, value, tenths, type) { type.value = it }
        PrimaryButton(Modifier.fillMaxWidth().padding(top = 16.dp), stringResource(StringIds.save), onClick = SheetActionLauncher(addWeight, value, tenths, type, scope, sheetState, onClose))
    }
}
