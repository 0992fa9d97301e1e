package app.ui.today

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

/** Entry points of the routes below, called by app.navigation; each route's screen joins here when it lands. */
object TodayScreens {
    /** today_screen (home tab) */
    @Composable
    fun OnboardingRoute(navController: NavHostController) = Unit
}
