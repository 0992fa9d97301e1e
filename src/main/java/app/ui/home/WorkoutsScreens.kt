package app.ui.home

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

/** Entry points of the routes below, called by app.navigation; each route's screen joins here when it lands. */
object WorkoutsScreens {
    /** workouts_screen (home tab) */
    @Composable
    fun WorkoutsScreen(navController: NavHostController, viewModel: Any?) = Unit
}
