package debugmenu

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.measure.AppComponent
import app.measure.DialogButtonContent
import app.measure.Effect
import app.measure.UserFlowCollector
import app.compose.ui.k4_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The debug menu's view model and state are app.measure's. */
typealias DebugMenuViewModel = app.measure.MeasureViewModel
typealias DebugMenuState = app.measure.MeasureUiState

/** The debug menu's side effects: the view model's effects go to the navigation handler. */
class DebugMenuEffect(val viewModel: DebugMenuViewModel, val navController: f9.s_2, val completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val collect: suspend CoroutineScope.() -> Unit = { UserFlowCollector(viewModel, navController)() }
        return collect.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}

/** Kind 0: the premium switch sends Effect(isPremium); kind 1: the picked time sends AppComponent in milliseconds, as PickerConfirmLambda gives it and MeasureData.timestamp's readers take it. */
class DebugMenuCallback(val viewModel: DebugMenuViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = when (kind) {
        0 -> viewModel.sendEvent(Effect(value as Boolean))
        else -> viewModel.sendEvent(AppComponent(value as Long))
    }
}

/** Kind 0: the date dialog's OK, enabled once a date is picked; it shows the time picker. */
class ConfirmButtonContent(val kind: Int, val enabled: State<*>, val showTimePicker: State<*>) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = k4_2.h(
        { (showTimePicker as MutableState<Boolean>).value = true }, null, enabled.value as Boolean, null, null, null, null, null,
        null, DialogButtonContent.OK, composer, 0, 506,
    )
}
