package app.screens

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.measure.DebugMenuScreen
import app.ui.AppUtils

/** Entry points of the routes below, called by app.navigation.ScreenRoute; each route's screen joins here when it lands. */
object HydrationScreens {
    /** debug_screen: DebugMenuScreen in app/screens2/AuthCaptchaTask.kt (DebugMenuViewModel); here app.measure's, whose view model the factory makes */
    @JvmStatic
    fun HydrationRoute(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { DebugMenuScreen(navController) }
}
