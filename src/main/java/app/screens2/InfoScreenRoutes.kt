package app.screens2

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.survey.ui.CancelScreen
import app.survey.ui.RefundScreen
import app.ui.AppUtils

/** Entry points of the routes below, called by app.navigation.ScreenRoute; each route's screen joins here when it lands. */
object InfoScreenRoutes {
    /** cancel_subscription_screen: SubscriptionScreens.CancelScreen (SubscriptionViewModel); here app.survey.ui's CancelScreen */
    @JvmStatic
    fun InfoScreen(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { CancelScreen(navController) }

    /** refund_subscription_screen: SubscriptionScreens.RefundScreen (SupportEventHandler); here app.survey.ui's RefundScreen */
    @JvmStatic
    fun RefundScreen(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { RefundScreen(navController) }
}
