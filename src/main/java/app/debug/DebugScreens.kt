package app.debug

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController

/** Entry points of the routes below, called by app.navigation.ScreenRoute; each route's screen joins here when it lands. */
object DebugScreens {
    /** today_screen */
    @JvmStatic
    fun DebugMenuScreen(navController: NavHostController, composer: Composer, changed: Int) = Unit
}
