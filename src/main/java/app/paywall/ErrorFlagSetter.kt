package app.paywall

import androidx.compose.runtime.MutableState

import app.errors.ErrorInfo
import app.errors.ErrorListener

// Error listener that ignores the reported error and sets the flag state to true.
class ErrorFlagSetter(
    val flag: MutableState<Boolean>,
    val kind: Int,
) : ErrorListener {
    override fun onError(error: ErrorInfo) {
        // Both branches set true, so kind makes no difference, and repeated errors leave the flag
        // true.
        when (kind) {
            0 -> flag.value = true
            else -> flag.value = true
        }
    }
}
