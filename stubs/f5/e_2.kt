// Stands in for AndroidX core's Preconditions under its renamed name.
package f5

import androidx.core.util.Preconditions

object e_2 {
    @JvmStatic
    fun f(message: String?, expression: Boolean) = Preconditions.checkState(expression, message)
}
