package heartrate

import androidx.compose.runtime.MutableState

/** Kind 8 shows the measurement dialog; kinds 9 and 10 hide it. */
class DialogVisibility(val visible: MutableState<Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        visible.value = kind == 8
    }
}
