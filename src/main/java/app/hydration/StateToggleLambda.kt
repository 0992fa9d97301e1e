/*
 * Writes one captured MutableState, choosing the write by kind. Kinds 0 to 4, 6, 13 and 14 flip a
 * Boolean; 7, 9, 10 and 12 set false; 8 and 11 set true; and 5, every kind above 14 and any
 * negative kind set an empty string. The state is cast to MutableState<Any?>, so the write is not
 * type-checked and each kind must be paired with a state of the matching type.
 */
package app.hydration

import androidx.compose.runtime.MutableState
import app.logging.AppLogging

internal class StateToggleLambda(
    private val state: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val v = state as MutableState<Any?>
                // The current value is cast to Boolean before the write, so a null or non-Boolean
                // value throws and leaves the state unchanged.
                v.value = !(v.value as Boolean)
            }
            1 -> {
                val v = state as MutableState<Any?>
                v.value = !(v.value as Boolean)
            }
            2 -> {
                val v = state as MutableState<Any?>
                v.value = !(v.value as Boolean)
            }
            3 -> {
                val v = state as MutableState<Any?>
                AppLogging.tree.log()
                v.value = !(v.value as Boolean)
            }
            4 -> {
                val v = state as MutableState<Any?>
                v.value = !(v.value as Boolean)
            }
            5 -> {
                val v = state as MutableState<Any?>
                // Kind 5 and the else branch below clear the state to an empty string, so they
                // pair only with a String state.
                v.value = ""
            }
            6 -> {
                val v = state as MutableState<Any?>
                v.value = !(v.value as Boolean)
            }
            7 -> {
                val v = state as MutableState<Any?>
                v.value = false
            }
            8 -> {
                val v = state as MutableState<Any?>
                v.value = true
            }
            9 -> {
                val v = state as MutableState<Any?>
                v.value = false
            }
            10 -> {
                val v = state as MutableState<Any?>
                v.value = false
            }
            11 -> {
                val v = state as MutableState<Any?>
                v.value = true
            }
            12 -> {
                val v = state as MutableState<Any?>
                v.value = false
            }
            13 -> {
                val v = state as MutableState<Any?>
                v.value = !(v.value as Boolean)
            }
            14 -> {
                val v = state as MutableState<Any?>
                v.value = !(v.value as Boolean)
            }
            else -> {
                val v = state as MutableState<Any?>
                v.value = ""
            }
        }
    }
}
