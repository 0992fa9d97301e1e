package app.settings

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.ui.AppUtils
import app.login2.SignUpScreen

/** Entry points of the routes below, called by app.navigation.ScreenRoute; each route's screen joins here when it lands. */
object SettingsScreens {
    /** measuring_history_screen */
    @JvmStatic
    fun renderSettingsScreen(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) = Unit

    /** workout_finish_screen */
    @JvmStatic
    fun ZoneCalibratorRoute(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        app.ui.AppUtils.composed(composer, changed) { app.workout.WorkoutFinishScreen(navController as f9.s_2, viewModel as? app.workout.WorkoutViewModel) }

    /** signup_screen */
    @JvmStatic
    fun ZoneSettingsRoute(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { SignUpScreen(navController) }

    /** hydration_history_screen */
    @JvmStatic
    fun ImagePickerRoute(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        app.ui.AppUtils.composed(composer, changed) { app.hydrationui.HydrationHistoryScreen(navController) }
}
