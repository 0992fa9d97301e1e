/*
 * Wraps the preferences route's effect collection as a coroutine block. Invoking it builds an
 * EffectCollector from the view model, a Navigator over the nav controller, and the context, then
 * collects the effects.
 */
package settings

import android.content.Context
import app.navigation.Navigator
import app.settings.EffectCollector
import app.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The preferences route's side effects: SettingsViewModel's effects collected through EffectCollector (as the route's LaunchedEffect block). */
class SettingsSideEffects(
    private val viewModel: SettingsViewModel,
    private val navController: f9.s_2,
    private val context: Context,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Each invocation builds a fresh EffectCollector and Navigator, so collection starts over
     * every time.
     */
    private val collect: suspend () -> Unit = { EffectCollector(viewModel, Navigator(navController), context).collectEffects() }

    /**
     * Calls the suspend block with the given continuation as its only argument, so the result may
     * be the suspension marker rather than Unit; the scope is not used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (collect as (Continuation<Unit>) -> Any?)(continuation)
}
