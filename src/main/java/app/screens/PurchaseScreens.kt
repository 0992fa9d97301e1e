package app.screens

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.screens2.BaseDecoder

/** Entry points of the routes below, called by app.navigation.ScreenRoute; each route's screen joins here when it lands. */
object PurchaseScreens {
    /** info_screen: the first commit's InfoScreen (app/screens2/InfoScreenUtils.kt), whose InfoViewModel is SourceInfoViewModel */
    @JvmStatic
    fun renderPurchaseScreen(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        BaseDecoder.InfoScreen(navController as f9.s_2, null, y1.q_2.wrap(composer), changed)
}
