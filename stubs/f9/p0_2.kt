// Stands in for Navigation's NavOptionsBuilder under its renamed name: a pops up to destination 0.
package f9

import androidx.navigation.NavOptionsBuilder

typealias p0_2 = NavOptionsBuilder

fun p0_2.a(builder: (b1_2) -> Unit) = popUpTo(0, builder)
