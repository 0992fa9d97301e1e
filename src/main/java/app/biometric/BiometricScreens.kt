package app.biometric

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.ui.AppUtils
import app.paywall.PaywallScreen

/** Entry points of the routes below, called by app.navigation.ScreenRoute; each route's screen joins here when it lands. */
object BiometricScreens {
    /** default_paywall_screen */
    @JvmStatic
    fun BiometricRoute(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { PaywallScreen(navController) }
}
