package app.hydration

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.picker.IntegerPicker
import app.ui.picker.NumberPicker
import com.quarefen.heartratemonitor.data.model.HydrationUnitsType

/** Steps the whole amount, its tenths and the unit; each change is reported with the three values. */
@Composable
fun HydrationUnitPicker(
    selected: MutableState<Boolean>,
    amount: MutableIntState,
    fraction: MutableIntState,
    unit: MutableState<HydrationUnitsType>,
    units: List<HydrationUnitsType>,
    onHydrationSelect: (Int, Int, Any) -> Unit,
) {
    val style = MaterialTheme.typography.titleMedium
    Row {
        NumberPicker(Modifier.weight(1f), amount.intValue, { _, new -> amount.intValue = new; onHydrationSelect(new, fraction.intValue, unit.value) }, 0..5000, style)
        NumberPicker(Modifier.weight(1f), fraction.intValue, { _, new -> fraction.intValue = new; onHydrationSelect(amount.intValue, new, unit.value) }, 0..9, style)
        IntegerPicker(Modifier.weight(1f), unit.value.units, { name ->
            unit.value = units.first { it.units == name }
            onHydrationSelect(amount.intValue, fraction.intValue, unit.value)
        }, units.map { it.units }, style)
    }
}
