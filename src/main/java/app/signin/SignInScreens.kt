package app.signin

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.ui.AppUtils
import app.state.ChangePasswordScreen

/** Entry points of the routes below, called by app.navigation.ScreenRoute; each route's screen joins here when it lands. */
object SignInScreens {
    /** change_password_screen: app.state's ChangePasswordScreen */
    @JvmStatic
    fun SignInScreen(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { ChangePasswordScreen(navController) }
}
