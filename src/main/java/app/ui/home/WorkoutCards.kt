package app.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.workout.ui.WorkoutUiModel
import app.zones.Zone
import com.quarefen.heartratemonitor.R
import com.quarefen.heartratemonitor.data.model.InsightUiModel

private const val LOCK = " \uD83D\uDD12"

/** A workout of the list: its title (a lock when locked) and exercise count; a click hands it on. */
@Composable
fun WorkoutCard(workout: WorkoutUiModel, onClick: (WorkoutUiModel) -> Unit) {
    Column(Modifier.fillMaxWidth().clickable { onClick(workout) }.padding(16.dp)) {
        Text(workout.title + if (workout.locked) LOCK else "", style = MaterialTheme.typography.titleMedium)
        Text("${workout.exercises.size} ${stringResource(R.string.exercises)}", style = MaterialTheme.typography.bodyMedium)
    }
}

/** A target zone: its picture and name, checked when selected; a click hands it on. */
@Composable
fun ZoneItem(zone: Zone, onClick: (Zone) -> Unit) {
    Row(Modifier.fillMaxWidth().clickable { onClick(zone) }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(zone.image), null)
        Text(stringResource(zone.text), Modifier.weight(1f).padding(horizontal = 16.dp))
        Checkbox(zone.selected, { onClick(zone) })
    }
}

/** A daily insight: title and preview; a click hands it on. */
@Composable
fun DailyInsightCard(insight: InsightUiModel, onClick: (InsightUiModel) -> Unit) {
    Column(Modifier.fillMaxWidth().clickable { onClick(insight) }.padding(16.dp)) {
        Text(insight.title, style = MaterialTheme.typography.titleMedium)
        Text(insight.preview, style = MaterialTheme.typography.bodyMedium)
    }
}

/** An insight of the grid: its title, a lock when it needs premium; a click hands it on. */
@Composable
fun InsightCard(insight: InsightUiModel, onClick: (InsightUiModel) -> Unit) {
    Text(
        insight.title + if (insight.showPremium) LOCK else "",
        Modifier.clickable { onClick(insight) }.padding(16.dp),
        style = MaterialTheme.typography.titleSmall,
    )
}
