package app.preferences

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.ui.AppUtils
import app.login3.LoginScreen
import app.selretia.VelviTorScreens
import app.settings.SettingsViewModel
import y1.q_2

/** Entry points of the routes below, called by app.navigation.ScreenRoute; each route's screen joins here when it lands. */
object PreferencesScreens {
    /** reauthenticate_screen: app.login3's LoginScreen */
    @JvmStatic
    fun SettingsScreen(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { LoginScreen(navController) }

    /** preferences_screen: app.selretia.VelviTorScreens' showSettingsRoute (SettingsViewModel) */
    @JvmStatic
    fun PreferencesRoute(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        VelviTorScreens.showSettingsRoute(navController as f9.s_2, viewModel as? SettingsViewModel, q_2.wrap(composer), changed)
}
