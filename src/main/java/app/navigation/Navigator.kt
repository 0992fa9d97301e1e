package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder

/** The screens' navigation calls, handed on to the app's NavController. */
class Navigator(private val navController: NavController) {

    fun navigate(route: String) = navController.navigate(route)

    fun navigate(route: String, builder: (NavOptionsBuilder) -> Unit) = navController.navigate(route) { builder(this) }

    fun navigateBack() = navController.popBackStack()

    fun popBackStack() = navController.popBackStack()

    companion object {
        /** navigate(route, navOptions) as lowered with its default arguments; [defaults] marks them. */
        @JvmStatic
        fun navigateWithDefaults(navigator: Navigator, route: String, navOptions: NavOptions?, defaults: Int) =
            navigator.navController.navigate(route, navOptions)
    }
}
