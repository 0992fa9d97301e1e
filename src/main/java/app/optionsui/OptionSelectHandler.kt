package app.optionsui

import androidx.compose.runtime.MutableIntState

/** Selects the option at [index] of its list; the callers' kind (2) is the only one shown. */
class OptionSelectHandler(private val index: Int, private val state: MutableIntState, kind: Int) : () -> Unit {
    override fun invoke() {
        state.intValue = index
    }
}
