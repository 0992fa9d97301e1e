package app.common

import androidx.navigation.NavOptionsBuilder

/** Navigation options picked by [index]; 27 clears the back stack below the new route. */
class IndexedLambda(private val index: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) = options.popUpTo(0) { inclusive = true }
}
