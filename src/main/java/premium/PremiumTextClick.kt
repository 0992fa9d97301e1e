package premium

import androidx.compose.runtime.MutableState

/** Kind 2: a click on the premium row's label flips the switch and hands the new value to [callback]. */
class PremiumTextClick(val kind: Int, val callback: (Any?) -> Unit, val checked: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        val value = !checked.value
        checked.value = value
        callback(value)
    }
}
