package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import insights.InsightsScreen

/** Entry points of the routes below, called by app.navigation; each route's screen joins here when it lands. */
object ScreenComposables {
    /** insights_screen: app.screens2.ScreenComposables' manual__renderInsightsScreen (InsightsViewModel) */
    @Composable
    fun renderInsightsScreen(navController: NavHostController, viewModel: Any?) = InsightsScreen(navController)
}
