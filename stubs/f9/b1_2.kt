// Stands in for Navigation's PopUpToBuilder under its renamed name: a is inclusive.
package f9

import androidx.navigation.PopUpToBuilder

typealias b1_2 = PopUpToBuilder

var b1_2.a: Boolean
    get() = inclusive
    set(value) {
        inclusive = value
    }
