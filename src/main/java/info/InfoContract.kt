package info

import app.navigation.ItemsSource
import kotlinx.coroutines.CoroutineScope
import ui.sourceinfo.collectSourceEffects
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The info screen's view model, state, content and link callback are ui.sourceinfo's. */
typealias InfoViewModel = ui.sourceinfo.SourceInfoViewModel
typealias InfoState = ui.sourceinfo.State
typealias InfoContent = ui.sourceinfo.Info
typealias InfoEventAction = ui.sourceinfo.SourceClickListener

/** The info screen's side effects: the view model's effects go to the navigation handler. */
class InfoSideEffects(val viewModel: InfoViewModel, val navController: f9.s_2, val completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val collect: suspend CoroutineScope.() -> Unit = { collectSourceEffects(viewModel, navController as ItemsSource) }
        return collect.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}
