package home

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.navigation.Screen
import app.navigation.ScreenContent2
import app.player.ui.ActionLambda
import app.ui.compose2.ComposeWidgets

/** home_screen: the selected tab's screen (ScreenContent2 kind 7) above a bar of HomeViewModel's tabs, starting on the first; a new achievement pops up. */
@Composable
@Suppress("UNCHECKED_CAST")
fun HomeScreen(navController: NavHostController, viewModel: HomeViewModel = hiltViewModel()) {
    val state = viewModel.state.value
    val context = LocalContext.current
    val selected = rememberSaveable { mutableStateOf(state.tabScreens.first().screen.route) }
    LaunchedEffect("side-effects_key") { observeFlow(viewModel, navController, context, selected as MutableState<Screen>) }
    BackHandler { viewModel.sendEvent(ResetClicked) }
    Scaffold(bottomBar = {
        NavigationBar {
            state.tabScreens.forEach { tab ->
                val isSelected = selected.value == tab.screen.route
                NavigationBarItem(isSelected, ActionLambda(tab, viewModel, selected),
                    icon = { Icon(painterResource(if (isSelected) tab.iconSelected else tab.icon), null) },
                    label = { Text(stringResource(tab.label)) })
            }
        }
    }) { padding ->
        AnimatedContent(selected.value, Modifier.padding(padding), label = "") { ScreenContent2(navController, 7).invoke(this, it) }
    }
    ComposeWidgets.dialogHost(state.lastAchievement) { viewModel.sendEvent(RetryClicked) }
}
