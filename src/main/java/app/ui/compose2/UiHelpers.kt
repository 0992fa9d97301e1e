package app.ui.compose2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.paywall.Review
import app.ui.AppUtils
import app.ui5.ErrorDialog as ErrorDialogContent
import app.ui5.ForgotPasswordRoute
import app.ui5.HydrationRoute
import app.ui5.WelcomeRoute
import com.quarefen.heartratemonitor.data.model.ErrorData

/** Entry points of the routes below, called by app.navigation; each route's screen joins here when it lands. */
object UiHelpers {
    /** ComposeEventLambda's text piece 3, which no file holds a body of: the text it is handed. */
    @JvmStatic
    fun TextSection(text: String, composer: y1.q_2, changed: Int) = AppUtils.composed(composer, changed) { Text(text) }

    /** main_signup_screen: app.ui5's WelcomeRoute (app.login.LoginViewModel) */
    @JvmStatic
    fun AppNavigation(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { WelcomeRoute(navController) }

    /** reset_password_screen: app.ui5's ForgotPasswordRoute */
    @JvmStatic
    fun PlaybackScreen(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { ForgotPasswordRoute(navController) }

    /** hydration_screen: app.ui5's HydrationRoute */
    @JvmStatic
    fun cancelDesktopScreen(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { HydrationRoute(navController) }

    /** The error dialog route: app.ui5's ErrorDialog */
    @JvmStatic
    fun ErrorDialog(onDismiss: () -> Unit, error: ErrorData, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { ErrorDialogContent(onDismiss, error) }

    /** A page of the reviews pager */
    @Composable
    fun ReviewStars(review: Review) = Unit

    /** ContentLambda's kind 3; the first commit holds no body and hands it nothing to draw. */
    @JvmStatic
    fun ReviewsBottomInfo(changed: Int, composer: Composer) = Unit
}
