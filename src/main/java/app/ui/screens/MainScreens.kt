package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.ui5.AchievementsScreen

/** Entry points of the routes below, called by app.navigation; each route's screen joins here when it lands. */
object MainScreens {
    /** weight_screen */
    @Composable
    fun weightScreen(navController: NavHostController, viewModel: Any?) = composables.WeightScreens.WeightScreen(navController)

    /** weight_history_screen */
    @Composable
    fun summaryScreen(navController: NavHostController, viewModel: Any?) = composables.WeightScreens.SummaryScreen(navController)

    /** achievements_screen: app.ui5's AchievementsScreen */
    @Composable
    fun achievementsScreen(navController: NavHostController, viewModel: Any?) = AchievementsScreen(navController)
}
