package app.hydrationui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.di.StringIds
import app.format.formatHydrationAmount
import app.heartrate.screen.NavigationHandler
import app.home.ActionDispatchLambda
import app.home.HydrationUiModel
import app.home.OnFilterItemClick
import app.hydrationhistory.HydrationHistoryViewModel
import app.navigation.ItemsSource
import app.ui.toolbar.AppTopBar
import composables.DateFilterChips
import java.text.DateFormat
import java.util.Date
import theme.Background
import theme.TextPrimary
import theme.TextSecondary

/** Each day's hydration of the chosen period, newest first. */
@Composable
fun HydrationHistoryScreen(navController: NavHostController, viewModel: HydrationHistoryViewModel = hiltViewModel()) {
    LaunchedEffect("side-effects_key") { viewModel.effectFlow.collect(NavigationHandler(navController as ItemsSource, 2)) }
    val state = viewModel.state.value
    Column(Modifier.fillMaxSize().background(Background).statusBarsPadding().navigationBarsPadding()) {
        AppTopBar(StringIds.hydration_history, Alignment.Center) { ActionDispatchLambda(viewModel, 3).invoke() }
        DateFilterChips(state.dateFilterType) {
            viewModel.sendEvent(OnFilterItemClick(it))
            ActionDispatchLambda(viewModel, 2).invoke()
        }
        Column(Modifier.verticalScroll(rememberScrollState())) { state.currentHydrationList.forEach { HistoryItem(it) } }
    }
}

/** One day: its progress of the goal, and the date. */
@Composable
fun HistoryItem(item: HydrationUiModel) {
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            formatHydrationAmount(item.progress, item.unitsType.type).resolve(context) + " / " +
                formatHydrationAmount(item.goal, item.unitsType.type).resolve(context),
            color = TextPrimary,
        )
        Text(DateFormat.getDateInstance().format(Date(item.timestamp)), color = TextSecondary)
    }
}
