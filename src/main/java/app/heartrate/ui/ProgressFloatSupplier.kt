/*
 * Reads the current numeric state value and returns it as a Float; both branches do the same
 * conversion, so kind does not change the result.
 */
package app.heartrate.ui

import androidx.compose.runtime.State

class ProgressFloatSupplier(
    private val progressState: State<Number>,
    private val kind: Int
) : () -> Float {
    override fun invoke(): Float = when (kind) {
        0 -> progressState.value.toFloat()
        else -> progressState.value.toFloat()
    }
}
