package app.optionsui

import androidx.compose.runtime.MutableIntState

/** Makes the row at [index] the selected one. */
class OptionSelectHandler(private val index: Int, private val selected: MutableIntState, kind: Int) : () -> Unit {
    override fun invoke() {
        selected.intValue = index
    }
}
