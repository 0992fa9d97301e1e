package app.ui.home

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.navigation.ItemsSource

/** Entry points of the routes below, called by app.navigation; each route's screen joins here when it lands. */
object WorkoutsScreens {
    /** workouts_screen (home tab) */
    @Composable
    fun WorkoutsScreen(navController: NavHostController, viewModel: Any?) =
        WorkoutsContent(navController as ItemsSource, viewModel as? WorkoutsViewModel ?: hiltViewModel())
}
