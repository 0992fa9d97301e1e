package app.screens

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.screens2.SourceInfoScreen
import app.ui.AppUtils

/** Entry points of the routes below, called by app.navigation.ScreenRoute; each route's screen joins here when it lands. */
object PurchaseScreens {
    /** info_screen: InfoScreen in app/screens2/InfoScreenUtils.kt (InfoViewModel); here SourceInfoScreen, whose view model the factory makes */
    @JvmStatic
    fun renderPurchaseScreen(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { SourceInfoScreen(navController) }
}
