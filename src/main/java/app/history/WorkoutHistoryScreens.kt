package app.history

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController

/** Entry points of the routes below, called by app.navigation.ScreenRoute; each route's screen joins here when it lands. */
object WorkoutHistoryScreens {
    /** workout_screen */
    @JvmStatic
    fun WorkoutHistoryRoute(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        app.ui.AppUtils.composed(composer, changed) { app.workout2.WorkoutScreen(navController as f9.s_2, viewModel as? app.workout2.WorkoutViewModel) }
}
