package app.welcome

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.insight.InsightsScreen
import app.ui.AppUtils

/** Entry points of the routes below, called by app.navigation.ScreenRoute; each route's screen joins here when it lands. */
object WelcomeScreens {
    /** insights_preview_screen: app.insight's InsightsScreen (InsightStoriesViewModel) */
    @JvmStatic
    fun WelcomeRoute(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { InsightsScreen(navController) }
}
