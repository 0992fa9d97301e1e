// Stands in for Navigation Compose's NavGraphBuilder.composable(route, arguments, content) under an invented name.
package app.ui4

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

@Suppress("UNCHECKED_CAST")
fun NavGraphBuilder.addDestination(
    route: String,
    args: List<NamedNavArgument> = emptyList(),
    content: Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Any?>,
) = composable(route, args, content = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
