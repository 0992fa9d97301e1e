package app.zones

import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.player.ui.WorkoutSessionScreen
import app.player.ui.WorkoutViewModel
import app.ui.AppUtils

/** Entry points of the routes below, called by app.navigation.ScreenRoute; each route's screen joins here when it lands. */
object ZoneSelectionScreens {
    /** workout_player_screen: app.player.ui's WorkoutSessionScreen */
    @JvmStatic
    fun ZoneSelectionRoute(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { WorkoutSessionScreen(navController, viewModel as? WorkoutViewModel ?: hiltViewModel()) }
}
