// Stands in for Navigation's NavArgumentBuilder under its renamed name: b sets the type, a the default.
package f9

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

typealias h_2 = NavArgumentBuilder

fun h_2.b(type: NavType<*>) {
    this.type = type
}

fun h_2.a(value: Any?) {
    defaultValue = value
}
