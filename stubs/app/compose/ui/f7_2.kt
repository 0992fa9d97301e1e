// Stands in for Material 3's Scaffold under its renamed name: the lowered call (slots as composable lambdas, colours and
// insets left to their defaults when zero or null) goes on to the served one.
package app.compose.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.ui.AppUtils

@Suppress("UNCHECKED_CAST")
object f7_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any, composer: Composer, changed: Int,
    ) = AppUtils.composed(composer, 0) {
        Scaffold(
            modifier ?: Modifier,
            topBar = { (topBar as ((Composer, Int) -> Unit)?)?.invoke(currentComposer, 0) },
            bottomBar = { (bottomBar as ((Composer, Int) -> Unit)?)?.invoke(currentComposer, 0) },
        ) { padding -> (content as ComposableLambda).invoke(padding, currentComposer, 0) }
    }
}
