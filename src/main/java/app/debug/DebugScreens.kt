package app.debug

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.ui.AppUtils
import app.ui.today.TodayScreen

/** Entry points of the routes below, called by app.navigation.ScreenRoute. */
object DebugScreens {
    /** today_screen */
    @JvmStatic
    fun DebugMenuScreen(navController: NavHostController, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { TodayScreen(navController) }
}
