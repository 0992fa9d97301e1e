// Stands in for Navigation Compose's NavGraphBuilder.composable(route, arguments, content) under an invented name.
package app.ui4

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.addDestination(
    route: String,
    args: List<NamedNavArgument> = emptyList(),
    content: Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Any?>,
) = composable(route, args, content = asComposable(content))

/** The lowered content as the composable type it is (no arity check: a composable lambda is every FunctionN). */
@Suppress("UNCHECKED_CAST")
internal fun <T> asComposable(content: Any): T = content as T
