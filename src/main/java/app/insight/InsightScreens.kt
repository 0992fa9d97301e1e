package app.insight

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.survey.ui.DesktopSubscriptionScreen
import app.ui.AppUtils

/** Entry points of the routes below, called by app.navigation.ScreenRoute; each route's screen joins here when it lands. */
object InsightScreens {
    /** desktop_subscription_screen: app.survey.ui's DesktopSubscriptionScreen (EmailViewModel) */
    @JvmStatic
    fun InsightsScreen(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { DesktopSubscriptionScreen(navController) }
}
