package android.support.v4.media.session

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.ui.AppUtils
import app.auth.SignInScreen

/** Entry points of the routes below, called by app.navigation.ScreenRoute; each route's screen joins here when it lands. */
object MediaSessionScreens {
    /** onboarding_screen */
    @JvmStatic
    fun ForgotPasswordRoute(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        app.ui.AppUtils.composed(composer, changed) { common.FeatureScreen(navController) }

    /** workouts_screen */
    @JvmStatic
    fun AchievementsRoute(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        app.ui.AppUtils.composed(composer, changed) { app.ui.home.WorkoutsScreens.WorkoutsScreen(navController, viewModel) }

    /** workout_target_zone_screen */
    @JvmStatic
    fun NowPlayingScreen(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        app.ui.AppUtils.composed(composer, changed) { app.zones.ZonesScreen(navController as f9.s_2, viewModel as? app.zones.ZonesViewModel) }

    /** signin_screen */
    @JvmStatic
    fun HomeScreen(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { SignInScreen(navController) }
}
