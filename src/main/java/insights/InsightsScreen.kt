package insights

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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.quarefen.heartratemonitor.R
import f9.s_2

/** insights_screen: each insight's title, a lock on locked ones; a click goes to [InsightsViewModel], its effects to the navigator. */
@Composable
internal fun InsightsScreen(navController: NavHostController, viewModel: InsightsViewModel = hiltViewModel()) {
    val state = viewModel.state.value
    LaunchedEffect("side-effects_key", block = ObserveEventsCoroutine(viewModel, navController as s_2))
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(R.string.insights), style = MaterialTheme.typography.headlineMedium)
        state.insights.forEach { insight ->
            Row(Modifier.clickable { viewModel.sendEvent(OnInsightClick(insight)) }.padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(insight.title, Modifier.weight(1f))
                if (insight.locked) Image(painterResource(R.drawable.ic_insights_lock), "")
            }
        }
    }
}
