package app.ui.compose2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.picker.IntegerPicker
import app.ui.picker.NumberPicker
import com.quarefen.heartratemonitor.data.model.HEIGHT_RANGE_CM
import com.quarefen.heartratemonitor.data.model.HEIGHT_RANGE_FT
import com.quarefen.heartratemonitor.data.model.HEIGHT_RANGE_INCH
import com.quarefen.heartratemonitor.data.model.Height
import com.quarefen.heartratemonitor.data.model.HeightType

/** Picks a height in cm, or in feet and inches; each change marks [isSelected] and reports the height. */
@Composable
fun HeightPicker(
    isSelected: MutableState<Boolean>,
    selectedFeet: MutableIntState,
    selectedInches: MutableIntState,
    type: MutableState<HeightType>,
    onSelect: (Height) -> Unit,
) {
    val report = {
        isSelected.value = true
        onSelect(Height(selectedFeet.intValue, selectedInches.intValue, type.value.type))
    }
    val style = MaterialTheme.typography.bodyLarge
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        val cm = type.value == HeightType.CM
        NumberPicker(Modifier.weight(1f), selectedFeet.intValue, { _, new -> selectedFeet.intValue = new; report() },
            if (cm) HEIGHT_RANGE_CM else HEIGHT_RANGE_FT, style)
        if (!cm) {
            NumberPicker(Modifier.weight(1f), selectedInches.intValue, { _, new -> selectedInches.intValue = new; report() },
                HEIGHT_RANGE_INCH, style)
        }
        IntegerPicker(Modifier.weight(1f), type.value.units, { units ->
            val inches = if (cm) Math.round(selectedFeet.intValue / 2.54).toInt() else selectedFeet.intValue * 12 + selectedInches.intValue
            type.value = HeightType.entries.first { it.units == units }
            selectedFeet.intValue = if (type.value == HeightType.CM) Math.round(inches * 2.54).toInt() else inches / 12
            selectedInches.intValue = if (type.value == HeightType.CM) 0 else inches % 12
            report()
        }, HeightType.entries.map { it.units }, style)
    }
}

/** [HeightPicker] in the lowered call form of `app.ui7.SelectorContent`'s restart: its (value1, value2, unit) callback gets the picked height's parts and unit. */
@Suppress("UNCHECKED_CAST")
fun HeightPicker(
    isSelected: MutableState<Boolean>,
    selectedFeet: MutableIntState,
    selectedInches: MutableIntState,
    type: MutableState<Any?>,
    onSelect: (Int, Int, Any?) -> Unit,
    composer: y1.q_2?,
    changed: Int,
) = app.ui.AppUtils.composed(composer!!, changed) {
    HeightPicker(isSelected, selectedFeet, selectedInches, type as MutableState<HeightType>) { onSelect(it.value1, it.value2, type.value) }
}
