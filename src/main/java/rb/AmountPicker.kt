package rb

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.quarefen.heartratemonitor.data.model.HydrationUnitsType
import common.HydrationPicker

/** The hydration sheets' amount picker: the first commit's HydrationPicker over the units' names. */
@Composable
fun AmountPicker(
    selected: MutableState<Boolean>,
    amount: MutableIntState,
    fraction: MutableIntState,
    unit: MutableState<HydrationUnitsType>,
    entries: ArrayList<HydrationUnitsType>,
    onHydrationSelect: (Int, Int, HydrationUnitsType) -> Unit,
) = HydrationPicker(selected, amount, fraction, unit, ArrayList(entries.map { it.units }), onHydrationSelect)
