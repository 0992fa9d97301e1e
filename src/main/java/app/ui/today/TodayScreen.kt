package app.ui.today

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.dailycontent.DailyViewModel
import app.dailycontent.EventScreenInvoker
import app.dailycontent.collectNavigationEvents
import app.heartrate.screen.LambdaAdapter

/** The today screen: the effects of [DailyViewModel] drive navigation, its state is shown by app.heartrate.ui2.HomeScreen. */
@Composable
fun TodayScreen(navController: NavHostController, viewModel: DailyViewModel = hiltViewModel()) {
    val context = LocalContext.current
    LaunchedEffect("side-effects_key") { collectNavigationEvents(viewModel, navController, context) }
    EventScreenInvoker(0, viewModel.state.value, LambdaAdapter(viewModel, 1))()
}
