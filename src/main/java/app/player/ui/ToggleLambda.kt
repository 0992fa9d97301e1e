/*
 * Zero-argument callback: index 1 passes the current state value to callback unchanged, and any
 * other index first flips the Boolean held in state, then passes the new value.
 */
package app.player.ui

import androidx.compose.runtime.MutableState
import app.heartrate2.Logger2

class ToggleLambda(private val index: Int, private val callback: (Any?) -> Unit, private val state: MutableState<Any>) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                Logger2.l()
                state.value = !(state.value as Boolean)
                callback(state.value)
            }
            1 -> callback(state.value)
            else -> {
                state.value = !(state.value as Boolean)
                callback(state.value)
            }
        }
    }
}
