package app.screens

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController

/** Entry points of the routes below, called by app.navigation.ScreenRoute; each route's screen joins here when it lands. */
object HydrationScreens {
    /** debug_screen: DebugMenuScreen in app/screens2/AuthCaptchaTask.kt (DebugMenuViewModel) */
    @JvmStatic
    fun HydrationRoute(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) = Unit
}
