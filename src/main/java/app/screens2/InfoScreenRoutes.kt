package app.screens2

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController

/** Entry points of the routes below, called by app.navigation.ScreenRoute; each route's screen joins here when it lands. */
object InfoScreenRoutes {
    /** cancel_subscription_screen: SubscriptionScreens.CancelScreen (SubscriptionViewModel) */
    @JvmStatic
    fun InfoScreen(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        SubscriptionScreens.CancelScreen(navController as f9.s_2, null, y1.q_2.wrap(composer), changed)

    /** refund_subscription_screen: SubscriptionScreens.RefundScreen (SupportEventHandler) */
    @JvmStatic
    fun RefundScreen(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        SubscriptionScreens.RefundScreen(navController as f9.s_2, null, y1.q_2.wrap(composer), changed)
}
