/*
 * Draws the home screen's daily-goal list and daily-insights list from a HomeUiState, and turns
 * clicks into events for the screen's handler. actionLabel maps each DailyAction to a string
 * resource and a done flag, and actions of any other type render nothing. Action clicks send
 * OnActionClick directly, while insight clicks go through an EventForwarder of kind 10.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dailycontent.DailyAction
import app.dailycontent.HomeUiState
import app.dailycontent.LogLiquidAction
import app.dailycontent.MeasuringAction
import app.dailycontent.OnActionClick
import app.dailycontent.WeightAction
import app.dailycontent.WorkoutAction
import app.ui2.EventForwarder
import com.quarefen.heartratemonitor.R

/** The day's actions, each marked when done; a click sends [OnActionClick]. */
@Composable
fun DailyGoalSection(state: HomeUiState, onEventSent: (Any) -> Any) {
    // Emits one card per action in list order. The click wraps that action in OnActionClick so the
    // handler knows which one was tapped.
    state.currentActions.forEach { action -> DailyActionCard(action) { onEventSent(OnActionClick(action)) } }
}

/** One day's action, marked when done (nothing for an action without a label); a click calls [onClick]. */
@Composable
fun DailyActionCard(action: DailyAction, onClick: () -> Unit) {
    // Returns without emitting anything when actionLabel gives null for an unrecognised action
    // type.
    val (label, done) = actionLabel(action) ?: return
    // A done action shows its label followed by a space and a check mark. An action that is not
    // done shows the bare label.
    Text(
        stringResource(label) + if (done) " \u2713" else "",
        Modifier.clickable { onClick() }.padding(vertical = 12.dp),
        style = MaterialTheme.typography.titleMedium,
    )
}

/** The day's insights, when shown; a click sends [OnInsightClick]. */
@Composable
fun StateContent(state: HomeUiState, onEventSent: (Any) -> Any) {
    // Both the header and the list are skipped while showDailyInsights is false, even when
    // dailyInsights has items.
    if (state.showDailyInsights) {
        Text(stringResource(R.string.insights_for_you), Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleLarge)
        state.dailyInsights.forEach { insight ->
            Text(insight.title, Modifier.clickable { EventForwarder(10, onEventSent as (Any?) -> Unit)(insight) }.padding(vertical = 12.dp))
        }
    }
}

/**
 * The when checks the four subtypes top to bottom. Any other DailyAction yields null, so its card
 * is dropped.
 */
private fun actionLabel(action: DailyAction): Pair<Int, Boolean>? = when (action) {
    is MeasuringAction -> R.string.measure_heart_rate to action.done
    is LogLiquidAction -> R.string.log_hydration to action.done
    is WeightAction -> R.string.track_your_weight to action.done
    is WorkoutAction -> R.string.start_workout to action.done
    else -> null
}

/** A button with [text], filled when selected. */
@Composable
fun SelectableActionButton(text: String, enabled: Boolean, selected: Boolean, index: Int, onClick: () -> Unit) {
    // Selected picks a filled Button and unselected an OutlinedButton. Both pass on the same
    // onClick and enabled.
    if (selected) Button(onClick, enabled = enabled) { Text(text) } else OutlinedButton(onClick, enabled = enabled) { Text(text) }
}
