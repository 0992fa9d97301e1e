/*
 * Handles a weight-unit choice by resetting the shared Compose state for the weight picker to that
 * unit's range and default value, and then reporting the new selection.
 */
package app.ui7

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.quarefen.heartratemonitor.data.model.WEIGHT_RANGE_KG
import com.quarefen.heartratemonitor.data.model.WEIGHT_RANGE_LB
import com.quarefen.heartratemonitor.data.model.WeightType

class WeightUnitSelectHandler(
    val selected: MutableState<Boolean>,
    val value1: MutableIntState,
    val value2: MutableIntState,
    val weightType: MutableState<WeightType>,
    val onWeightSelect: (Int, Int, WeightType) -> Unit,
    val range1: MutableState<IntRange>
): Function2<Int, String, Unit> {
    override fun invoke(index: Int, unit: String) {
        // The selection flag is set before any state changes, whichever unit is chosen.
        selected.value = true
        // Only the KG units string selects kilograms. Any other string falls through to pounds.
        if (unit == WeightType.KG.units) {
            range1.value = WEIGHT_RANGE_KG
            // The whole part resets to 60 kg, or 132 lb in the other branch, and value2 is always
            // reset to 0.
            value1.intValue = 60
            value2.intValue = 0
            weightType.value = WeightType.KG
        } else {
            range1.value = WEIGHT_RANGE_LB
            value1.intValue = 132
            value2.intValue = 0
            weightType.value = WeightType.LB
        }
        // The callback receives values read back from the states just written, for example (60, 0,
        // KG).
        onWeightSelect(
            value1.intValue, value2.intValue, weightType.value
        )
    }
}
