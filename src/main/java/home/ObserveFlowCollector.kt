/*
 * Collects the view model's one-off effects and finishes the hosting activity on CloseAppAction,
 * so the context passed in must be a MainActivity or the cast throws. ObserveFlowCollector wraps
 * that call as a suspend function of a coroutine scope that uses its stored arguments.
 */
package home

import android.content.Context

import app.navigation.Screen

import com.quarefen.heartratemonitor.MainActivity

import f9.l0_2

import y1.y0_2

suspend fun observeFlow(viewModel: HomeViewModel, navController: l0_2, context: Context, currentScreen: y0_2<Screen>) {
	// collect suspends until the calling coroutine is cancelled, and effects of other types pass
	// through the when untouched.
	viewModel.effectFlow.collect { effect ->
	    when (effect) {
	        is CloseAppAction -> (context as MainActivity).finish()
	    }
	}
}

/** The home screen's effect collector as its LaunchedEffect block: [observeFlow] with the tab the screen remembers. */
@Suppress("UNCHECKED_CAST")
class ObserveFlowCollector(val viewModel: HomeViewModel, val navController: l0_2, val context: Context, val currentScreen: y0_2<*>, val continuation: Any?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = observeFlow(viewModel, navController, context, currentScreen as y0_2<Screen>)
}
