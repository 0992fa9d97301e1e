package insights

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.InsightCards
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.quarefen.heartratemonitor.R
import f9.s_2

/** insights_screen: each insight as the first commit's card (app.ui.InsightCards); a click goes to [InsightsViewModel], its effects to the navigator. */
@Composable
internal fun InsightsScreen(navController: NavHostController, viewModel: InsightsViewModel = hiltViewModel()) {
    val state = viewModel.state.value
    LaunchedEffect("side-effects_key", block = ObserveEventsCoroutine(viewModel, navController as s_2))
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(R.string.insights), style = MaterialTheme.typography.headlineMedium)
        val style = MaterialTheme.typography.titleMedium.copy(fontSize = 18.sp)
        state.insights.forEach { insight ->
            InsightCards.InsightCard(Modifier.padding(vertical = 6.dp).fillMaxWidth().height(220.dp), style, insight, { viewModel.sendEvent(OnInsightClick(it)) }, currentComposer, 0)
        }
    }
}
