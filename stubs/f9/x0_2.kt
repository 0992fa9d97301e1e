// Stands in for Navigation's NavType holder under its renamed name.
package f9

import androidx.navigation.NavType

object x0_2 {
    @JvmField val a: NavType<Int> = NavType.IntType
    @JvmField val g: NavType<Boolean> = NavType.BoolType
    @JvmField val i: NavType<String?> = NavType.StringType
}
