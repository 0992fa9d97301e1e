/*
 * Builds a height or weight event from two picked int values and the selected unit: kind 0 sends
 * HeightSelected, and any other kind sends WeightSelected.
 */
package app.heartrate.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState as ParcelableSnapshotMutableIntState
import app.heartrate.screen.EventHandler
import com.quarefen.heartratemonitor.data.model.HeightType
import com.quarefen.heartratemonitor.data.model.WeightType
import id.HeightSelected
import id.WeightSelected

class ValuePickerSubmitHandler(
    private val onEventSent: EventHandler,
    private val value1: ParcelableSnapshotMutableIntState,
    private val value2: ParcelableSnapshotMutableIntState,
    private val typeState: MutableState<Any>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Both values are read when the handler runs, not when it is built, so the event carries
        // the latest picks. The unit in typeState must match kind, because casting a weight unit
        // to HeightType, or a height unit to WeightType, throws ClassCastException.
        when (kind) {
            0 -> onEventSent(
                HeightSelected(
                    value1.intValue,
                    value2.intValue,
                    typeState.value as HeightType
                )
            )

            else -> onEventSent(
                WeightSelected(
                    value1.intValue,
                    value2.intValue,
                    typeState.value as WeightType
                )
            )
        }
    }
}
