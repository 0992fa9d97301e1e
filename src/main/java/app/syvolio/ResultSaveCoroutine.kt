package app.syvolio

import app.heartrate.screen.NavigationHandler
import kotlinx.coroutines.CoroutineScope

/** The heart-age screen's effects, collected while it is shown: close and measuring go to the navigator. */
class ResultSaveCoroutine(val viewModel: VelviTorViewModel, val navController: f9.s_2, val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.effectFlow.collect(NavigationHandler(navController, 19))
}
