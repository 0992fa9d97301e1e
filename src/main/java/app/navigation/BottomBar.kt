package app.navigation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import home.HomeBottomTab

/** The tabs of the bottom bar. */
class BottomBarState(val items: List<HomeBottomTab>)

@Composable
fun BottomNavLabel(item: HomeBottomTab) = Text(stringResource(item.label))

/** Opens the tab's route and marks it current. */
fun navigateTo(item: HomeBottomTab, navigator: Navigator, currentRoute: MutableState<String>) {
    currentRoute.value = item.screen.route
    navigator.navigate(item.screen.route)
}
