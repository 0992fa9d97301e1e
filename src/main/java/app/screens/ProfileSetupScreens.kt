package app.screens

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.screens2.ScreenComposables
import y1.q_2

/** Entry points of the routes below, called by app.navigation.ScreenRoute; each route's screen joins here when it lands. */
object ProfileSetupScreens {
    /** home_screen: app.screens2.ScreenComposables' manual__renderPurchaseScreen (HomeViewModel) */
    @JvmStatic
    fun renderSubscriptionScreen(navController: NavHostController, composer: Composer, changed: Int) =
        ScreenComposables.manual__renderPurchaseScreen(navController, q_2.wrap(composer), changed)

    /** heart_age_screen: app.screens2.ScreenComposables' manual__renderSubscriptionScreen (VelviTorViewModel) */
    @JvmStatic
    fun ProfileSetupRoute(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        ScreenComposables.manual__renderSubscriptionScreen(navController as f9.s_2, null, q_2.wrap(composer), changed)

    /** manage_subscription_screen: app.screens2.ScreenComposables' manual__renderSettingsScreen (SubscriptionEventHandler) */
    @JvmStatic
    fun ProfileSetupScreen(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        ScreenComposables.manual__renderSettingsScreen(navController as f9.s_2, null, q_2.wrap(composer), changed)
}
