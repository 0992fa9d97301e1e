package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

/** Entry points of the routes below, called by app.navigation; each route's screen joins here when it lands. */
object ScreenComposables {
    /** insights_screen */
    @Composable
    fun renderInsightsScreen(navController: NavHostController, viewModel: Any?) = Unit
}
