// Stands in for Navigation Compose's DialogNavigatorDestinationBuilder under its renamed name.
package g9

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.DialogNavigatorDestinationBuilder
import app.ui4.asComposable

fun r_2(navigator: DialogNavigator, route: String, properties: DialogProperties, content: Function3<NavBackStackEntry, Composer, Int, Any?>) =
    DialogNavigatorDestinationBuilder(navigator, route, properties, asComposable<@Composable (NavBackStackEntry) -> Unit>(content))
