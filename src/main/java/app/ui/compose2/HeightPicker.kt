/*
 * Builds a row of wheel pickers for a height in centimetres or in feet and inches, driven entirely
 * by caller-held state. The first picker edits selectedFeet, an inches picker appears only outside
 * cm, and the last picker chooses the unit. Each picker's callback object gets the shared states
 * plus report. report packs the two numbers and the current unit into a Height for onSelect. Unit
 * labels, column weight and range sit in remembered state that the unit handler rewrites.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.picker.NumberPicker
import app.ui.picker.StringValuePicker
import app.ui7.UnitSelectAction
import app.ui7.UnitSelectHandler
import com.quarefen.heartratemonitor.data.model.HEIGHT_RANGE_CM
import com.quarefen.heartratemonitor.data.model.HEIGHT_RANGE_FT
import com.quarefen.heartratemonitor.data.model.HEIGHT_RANGE_INCH
import com.quarefen.heartratemonitor.data.model.Height
import com.quarefen.heartratemonitor.data.model.HeightType

/**
 * Picks a height in cm, or in feet and inches: the pickers are the first commit's UnitSelectAction (kind 0 the first
 * value, 1 the inches) and UnitSelectHandler kind 0 (the unit, which resets the values); each change marks
 * [isSelected] and reports the height.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun HeightPicker(
    isSelected: MutableState<Boolean>,
    selectedFeet: MutableIntState,
    selectedInches: MutableIntState,
    type: MutableState<HeightType>,
    onSelect: (Height) -> Unit,
) {
    // The unit must be a HeightType; anything else stored in the shared state fails this cast.
    // Height keeps the unit's type code, not the enum.
    val report: (Int, Int, Any?) -> Unit = { value1, value2, unit -> onSelect(Height(value1, value2, (unit as HeightType).type)) }
    // cm is read again on every recomposition, so a unit change shows or hides the inches picker
    // at once. The remembered values below keep their first values until the unit handler writes
    // them.
    val cm = type.value == HeightType.CM
    val units = remember { mutableStateOf(type.value.units) }
    // 0.5 splits the row into two equal columns (number and unit). 0.333 splits it into three
    // (feet, inches, unit).
    val width = remember { mutableFloatStateOf(if (cm) 0.5f else 0.333f) }
    // Computed only on first composition. Later ranges arrive when the unit handler writes this
    // state.
    val range = remember { mutableStateOf<IntProgression>(if (cm) HEIGHT_RANGE_CM else HEIGHT_RANGE_FT) }
    // The same state object is shared with the handlers, seen as MutableState<Any?> so they can
    // store the unit untyped.
    val unit = type as MutableState<Any?>
    val style = MaterialTheme.typography.bodyLarge
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        NumberPicker(Modifier.weight(width.floatValue), selectedFeet.intValue,
            UnitSelectAction(isSelected, selectedFeet, report, selectedInches, unit, 0), range.value, style)
        if (!cm) {
            NumberPicker(Modifier.weight(width.floatValue), selectedInches.intValue,
                UnitSelectAction(isSelected, selectedInches, report, selectedFeet, unit, 1), HEIGHT_RANGE_INCH, style)
        }
        StringValuePicker(Modifier.weight(width.floatValue), units.value, HeightType.entries.map { it.units },
            UnitSelectHandler(isSelected, selectedFeet, selectedInches, unit, report, units, width, range, 0), style)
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
    // type.value is read when the callback fires, so the unit passed on is the one current at that
    // moment.
    HeightPicker(isSelected, selectedFeet, selectedInches, type as MutableState<HeightType>) { onSelect(it.value1, it.value2, type.value) }
}
