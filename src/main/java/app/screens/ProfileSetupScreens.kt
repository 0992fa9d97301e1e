package app.screens

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.survey.ui.ManageSubscriptionScreen
import app.syvolio.HeartAgeScreen
import home.HomeScreen
import app.ui.AppUtils

/** Entry points of the routes below, called by app.navigation.ScreenRoute; each route's screen joins here when it lands. */
object ProfileSetupScreens {
    /** home_screen: app.screens2.ScreenComposables' manual__renderPurchaseScreen (HomeViewModel); here home's HomeScreen */
    @JvmStatic
    fun renderSubscriptionScreen(navController: NavHostController, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { HomeScreen(navController) }

    /** heart_age_screen: app.screens2.ScreenComposables' manual__renderSubscriptionScreen (VelviTorViewModel); here app.syvolio's HeartAgeScreen */
    @JvmStatic
    fun ProfileSetupRoute(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { HeartAgeScreen(navController) }

    /** manage_subscription_screen: app.screens2.ScreenComposables' manual__renderSettingsScreen (SubscriptionEventHandler); here app.survey.ui's ManageSubscriptionScreen */
    @JvmStatic
    fun ProfileSetupScreen(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { ManageSubscriptionScreen(navController) }
}
