package app.preferences

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.ui.AppUtils
import app.login3.LoginScreen

/** Entry points of the routes below, called by app.navigation.ScreenRoute; each route's screen joins here when it lands. */
object PreferencesScreens {
    /** reauthenticate_screen: app.login3's LoginScreen */
    @JvmStatic
    fun SettingsScreen(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { LoginScreen(navController) }

    /** preferences_screen: app.selretia.VelviTorScreens' showSettingsRoute (SettingsViewModel), as app.settings' SettingsRoute */
    @JvmStatic
    fun PreferencesRoute(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { app.settings.SettingsRoute(navController) }
}
