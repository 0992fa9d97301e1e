package app.ui7

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.ui.AppUtils
import com.quarefen.heartratemonitor.data.model.WeightType
import y1.q_2

/**
 * [WeightPicker] in the lowered call form of [SelectorContent]'s restart: its (value1, value2, unit) callback gets
 * both picked values with the unit the picker reports.
 */
@Suppress("UNCHECKED_CAST")
fun WeightPicker(
    isSelected: MutableState<Boolean>,
    selectedLeading: MutableIntState,
    selectedDecimal: MutableIntState,
    type: MutableState<Any?>,
    onSelect: (Int, Int, Any?) -> Unit,
    composer: q_2?,
    changed: Int,
) = AppUtils.composed(composer!!, changed) {
    WeightPicker(isSelected, selectedLeading, selectedDecimal, type as MutableState<WeightType>) {
        onSelect(selectedLeading.intValue, selectedDecimal.intValue, it)
    }
}
