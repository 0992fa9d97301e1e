package app.screens

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController

/** Entry points of the routes below, called by app.navigation.ScreenRoute; each route's screen joins here when it lands. */
object ProfileSetupScreens {
    /** home_screen */
    @JvmStatic
    fun renderSubscriptionScreen(navController: NavHostController, composer: Composer, changed: Int) = Unit

    /** heart_age_screen */
    @JvmStatic
    fun ProfileSetupRoute(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) = Unit

    /** manage_subscription_screen */
    @JvmStatic
    fun ProfileSetupScreen(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) = Unit
}
