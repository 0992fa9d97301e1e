/*
 * A no-argument callback that writes a fixed Int into a target chosen by kind: 0 calls it as an
 * (Int) -> Unit, 1 sets an int snapshot state, and any other kind sets a MutableState<Int>.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.dailycontent

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState

internal class ClickAction(
    private val kind: Int,
    private val value: Int,
    private val target: Any
) : Function0<Unit> {
    /**
     * Fixes kind at 1, so invoke sets intValue.
     */
    constructor(value: Int, target: ParcelableSnapshotMutableIntState) : this(1, value, target)

    override fun invoke() {
        when (kind) {
            0 -> @Suppress("UNCHECKED_CAST") (target as (Int) -> Unit)(value)
            1 -> (target as ParcelableSnapshotMutableIntState).intValue = value
            else -> @Suppress("UNCHECKED_CAST") (target as MutableState<Int>).value = value
        }
    }
}
