package app.screens

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.screens2.AuthCaptchaTask

/** Entry points of the routes below, called by app.navigation.ScreenRoute; each route's screen joins here when it lands. */
object HydrationScreens {
    /** debug_screen: the first commit's DebugMenuScreen (app/screens2/AuthCaptchaTask.kt), whose DebugMenuViewModel is app.measure's MeasureViewModel */
    @JvmStatic
    fun HydrationRoute(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        AuthCaptchaTask.DebugMenuScreen(navController as f9.s_2, null, y1.q_2.wrap(composer), changed)
}
