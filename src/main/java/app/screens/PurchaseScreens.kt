package app.screens

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController

/** Entry points of the routes below, called by app.navigation.ScreenRoute; each route's screen joins here when it lands. */
object PurchaseScreens {
    /** info_screen: InfoScreen in app/screens2/InfoScreenUtils.kt (InfoViewModel) */
    @JvmStatic
    fun renderPurchaseScreen(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) = Unit
}
