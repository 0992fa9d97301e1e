package app.ui.content

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

/** Entry points of the routes below, called by app.navigation; each route's screen joins here when it lands. */
object ComposableScreensKt {
    /** profile_screen: app.profile's ProfileScreen */
    @Composable
    fun ProfileScreen(navController: NavHostController, viewModel: Any?) = app.profile.ProfileScreen(navController)
}
