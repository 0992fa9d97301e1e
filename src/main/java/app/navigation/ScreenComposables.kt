package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import y1.q_2

/** Entry points of the routes below, called by app.navigation; each route's screen joins here when it lands. */
object ScreenComposables {
    /** insights_screen: app.screens2.ScreenComposables' manual__renderInsightsScreen (InsightsViewModel) */
    @Composable
    fun renderInsightsScreen(navController: NavHostController, viewModel: Any?) =
        app.screens2.ScreenComposables.manual__renderInsightsScreen(navController as f9.s_2, null, q_2.wrap(currentComposer), 0)
}
