package app.ui.routes

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.velvitor.MeasureResultRoute

/** Entry points of the routes below, called by app.navigation; each route's screen joins here when it lands. */
object RouteScreens {
    /** measuring_result_screen */
    @Composable
    fun RouteScreen(navController: NavHostController, viewModel: Any?) = MeasureResultRoute(navController)
}
