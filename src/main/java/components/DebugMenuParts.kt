package components

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.measure.MeasureViewModel
import app.measure.ReadSessionCountContinuation
import app.ui.AppUtils

/** Kind 12: the debug menu's close sends ReadSessionCountContinuation; kind 13: whether the date picker holds a date. */
class ScreenAction(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        12 -> (target as MeasureViewModel).sendEvent(ReadSessionCountContinuation)
        else -> (target as DatePickerState).selectedDateMillis != null
    }
}

/** Kind 1: a section's text. */
class SectionText(val text: String, val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = AppUtils.composed(composer, changed) {
        Text(text, style = MaterialTheme.typography.bodyMedium)
    }
}

/** Kind 14: the premium switch's change: the row's state follows it and [callback] gets it. */
class ToggleChange(val kind: Int, val callback: (Any?) -> Unit, val checked: State<*>) : (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Boolean) {
        (checked as MutableState<Boolean>).value = value
        callback(value)
    }
}
