// Stands in for Navigation's NavController under its renamed name: the app's controller, with the renamed calls.
package f9

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder

open class s_2(context: Context) : NavHostController(context) {
    fun o(route: String, builder: (NavOptionsBuilder) -> Any?) = navigate(route) { builder(this) }

    fun q() = popBackStack()

    companion object {
        @JvmStatic
        fun p(controller: NavController, route: String, options: NavOptions?, defaults: Int) =
            controller.navigate(route, options)

        @JvmStatic
        fun r(controller: NavController, route: String) = controller.popBackStack(route, false)
    }
}
