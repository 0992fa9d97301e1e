package pickers

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import app.navigation.ScreenContent
import uihelpers.ComposeOutlines
import kotlin.jvm.internal.FunctionBase
import y1.q_2

/** The pickers' dialog content: kind 2 the time picker of [state]; other kinds are ScreenContent's (4: the date picker). */
@OptIn(ExperimentalMaterial3Api::class)
class DatePickerContent(val state: Any, val kind: Int) :
    Function2<Composer, Int, Unit>, Function3<Any?, Composer, Int, Unit>, FunctionBase<Unit> {
    /** The time picker is a dialog's text slot (no scope), the date picker a dialog's column content. */
    override val arity: Int get() = if (kind == 2) 2 else 3

    override fun invoke(composer: Composer, changed: Int) = invoke(null, composer, changed)

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = when (kind) {
        2 -> v1.f9_2.g(state as TimePickerState, null, null, 0, composer, 0)
        else -> ScreenContent(state, kind).invoke(scope ?: Unit, composer, changed)
    }
}

object OwnerLookup {
    /** Opens the screen's restart group and the view-model lookup group, then reads LocalViewModelStoreOwner. */
    @JvmStatic
    fun current(composer: q_2, restartKey: Int, groupKey: Int, current: q_2): ViewModelStoreOwner? =
        ComposeOutlines.currentViewModelStoreOwner(composer, restartKey, groupKey, current)
}
