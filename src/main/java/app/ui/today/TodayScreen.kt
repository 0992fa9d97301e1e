package app.ui.today

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.dailycontent.DailyAction
import app.dailycontent.DailyViewModel
import app.dailycontent.LogLiquidAction
import app.dailycontent.MeasuringAction
import app.dailycontent.OnActionClick
import app.dailycontent.OnInsightClick
import app.dailycontent.OnNextDayClick
import app.dailycontent.OnPreviousDayClick
import app.dailycontent.OnTodayClick
import app.dailycontent.WeightAction
import app.dailycontent.WorkoutAction
import app.dailycontent.collectNavigationEvents
import com.quarefen.heartratemonitor.R
import java.text.DateFormat
import java.util.Date

/** The today screen: the chosen day with its actions, then the day's insights; clicks go to [DailyViewModel]. */
@Composable
fun TodayScreen(navController: NavHostController, viewModel: DailyViewModel = hiltViewModel()) {
    val state = viewModel.state.value
    val context = LocalContext.current
    LaunchedEffect("side-effects_key") { collectNavigationEvents(viewModel, navController, context) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(
            stringResource(R.string.today),
            Modifier.clickable { viewModel.sendEvent(OnTodayClick) },
            style = MaterialTheme.typography.headlineMedium,
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(R.drawable.ic_arrow_left), "", Modifier.clickable { viewModel.sendEvent(OnPreviousDayClick) }.padding(8.dp))
            Text(state.calendarUiModel?.let { DateFormat.getDateInstance().format(Date(it.selectedDate)) }.orEmpty())
            Image(painterResource(R.drawable.ic_arrow_right), "", Modifier.clickable { viewModel.sendEvent(OnNextDayClick) }.padding(8.dp))
        }
        state.currentActions.forEach { action ->
            val (label, done) = actionLabel(action) ?: return@forEach
            Text(
                stringResource(label) + if (done) " \u2713" else "",
                Modifier.clickable { viewModel.sendEvent(OnActionClick(action)) }.padding(vertical = 12.dp),
                style = MaterialTheme.typography.titleMedium,
            )
        }
        if (state.showDailyInsights) {
            Text(stringResource(R.string.insights_for_you), Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleLarge)
            state.dailyInsights.forEach { insight ->
                Text(insight.title, Modifier.clickable { viewModel.sendEvent(OnInsightClick(insight)) }.padding(vertical = 12.dp))
            }
        }
    }
}

private fun actionLabel(action: DailyAction): Pair<Int, Boolean>? = when (action) {
    is MeasuringAction -> R.string.measure_heart_rate to action.done
    is LogLiquidAction -> R.string.log_hydration to action.done
    is WeightAction -> R.string.track_your_weight to action.done
    is WorkoutAction -> R.string.start_workout to action.done
    else -> null
}
