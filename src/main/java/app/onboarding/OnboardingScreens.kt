package app.onboarding

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.ui.AppUtils
import app.accountsettings.AccountSettingsRoute

/** Entry points of the routes below, called by app.navigation.ScreenRoute; each route's screen joins here when it lands. */
object OnboardingScreens {
    /** account_settings_screen */
    @JvmStatic
    fun OnboardingRoute(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { AccountSettingsRoute(navController) }
}
