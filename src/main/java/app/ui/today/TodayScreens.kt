package app.ui.today

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

/** Entry points of the routes below, called by app.navigation. */
object TodayScreens {
    /** today_screen (home tab) */
    @Composable
    fun OnboardingRoute(navController: NavHostController) = TodayScreen(navController)
}
