package app.history

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController

/** Entry points of the routes below, called by app.navigation.ScreenRoute; each route's screen joins here when it lands. */
object WorkoutHistoryScreens {
    /** workout_screen */
    @JvmStatic
    fun WorkoutHistoryRoute(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        app.ui.util.AppHelpers.HomeScreen(navController as f9.s_2, viewModel as? app.workout2.WorkoutViewModel, composer, changed)
}
