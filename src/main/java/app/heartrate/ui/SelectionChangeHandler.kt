/*
 * Records a selection change by setting the Boolean flag to true and storing the second Int in the
 * int state, ignoring the first Int.
 */
package app.heartrate.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState as ParcelableSnapshotMutableIntState
import kotlin.Unit

class SelectionChangeHandler(private val selected: MutableState<Boolean>, private val state: ParcelableSnapshotMutableIntState) : Function2<Int, Int, Unit> {
    override fun invoke(selected: Int, state: Int) {
        this.selected.value = true
        this.state.intValue = state
    }
}
