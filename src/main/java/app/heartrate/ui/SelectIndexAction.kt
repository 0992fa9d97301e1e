/*
 * Click callback that writes a fixed list index into the shared selection state; neither the
 * String argument nor mode is read.
 */
package app.heartrate.ui

import androidx.compose.runtime.MutableIntState as ParcelableSnapshotMutableIntState
import kotlin.Unit

class SelectIndexAction(private val index: Int, private val selectedOption: ParcelableSnapshotMutableIntState, private val mode: Int) : Function1<String, Unit> {
    override fun invoke(it: String) {
        selectedOption.intValue = index
    }
}
