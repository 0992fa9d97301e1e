package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.paywall.Review
import com.quarefen.heartratemonitor.data.model.ErrorData

/** Entry points of the routes below, called by app.navigation; each route's screen joins here when it lands. */
object UiHelpers {
    /** main_signup_screen */
    @JvmStatic
    fun AppNavigation(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) = Unit

    /** reset_password_screen */
    @JvmStatic
    fun PlaybackScreen(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) = Unit

    /** hydration_screen */
    @JvmStatic
    fun cancelDesktopScreen(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) = Unit

    /** The error dialog route */
    @JvmStatic
    fun ErrorDialog(onDismiss: () -> Unit, error: ErrorData, composer: Composer, changed: Int) = Unit

    /** A page of the reviews pager */
    @Composable
    fun ReviewStars(review: Review) = Unit
}
