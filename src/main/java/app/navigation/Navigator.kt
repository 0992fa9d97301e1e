package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder

/** The screens' navigation calls, handed on to the app's NavController; the home bar's hands a tab's route to [onTab]. */
class Navigator private constructor(private val controller: NavController?, private val onTab: ((String) -> Unit)?) {

    constructor(navController: NavController) : this(navController, null)

    /** The home bar's: its tabs show inside the home screen, so a tab's route only goes to [onTab] (HomeViewModel's PageSelected). */
    constructor(onTab: (String) -> Unit) : this(null, onTab)

    private val navController get() = controller!!

    fun navigate(route: String) = onTab?.invoke(route) ?: navController.navigate(route)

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
