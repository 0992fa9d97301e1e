/*
 * Runs the today screen: a LaunchedEffect collects the view model's navigation events,
 * EventScreenInvoker draws the state, and the weight chooser is added only when the user has a
 * weight.
 */
package app.ui.today

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.dailycontent.DailyBaseAction
import app.dailycontent.DailyViewModel
import app.dailycontent.EventScreenInvoker
import app.dailycontent.OnWeightChooserClose
import app.dailycontent.WeightDialogLambda
import app.dailycontent.collectNavigationEvents
import app.heartrate.screen.LambdaAdapter
import app.ui2.EventForwarder

/** The today screen: the effects of [DailyViewModel] drive navigation, its state is shown by app.heartrate.ui2.HomeScreen, the weight chooser by WeightDialogLambda. */
@Composable
fun TodayScreen(navController: NavHostController, viewModel: DailyViewModel = hiltViewModel()) {
    val context = LocalContext.current
    // The constant key starts the collector once and keeps it across recompositions, even if a
    // different viewModel is passed later.
    LaunchedEffect("side-effects_key") { collectNavigationEvents(viewModel, navController, context) }
    val state = viewModel.state.value
    EventScreenInvoker(0, state, LambdaAdapter(viewModel, 1))()
    // With no user or no weight, the chooser is not composed at all, whatever showWeightChooser
    // says.
    state.user?.weight?.let { weight ->
        WeightDialogLambda(weight, state.showWeightChooser, EventForwarder(8) { viewModel.sendEvent(it as DailyBaseAction) }, { viewModel.sendEvent(OnWeightChooserClose) }, 0, 0)(currentComposer, 0)
    }
}
