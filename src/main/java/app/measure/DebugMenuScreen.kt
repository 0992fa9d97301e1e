package app.measure

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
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
import app.heartrate.screen.NavigationHandler
import app.navigation.ItemsSource
import app.player.ui.ComposableWrapperLambda
import com.quarefen.heartratemonitor.R

/** debug_screen: the user id, the premium switch and a generated measurement with its heart rate. */
@Composable
fun DebugMenuScreen(navController: NavHostController, viewModel: MeasureViewModel = hiltViewModel()) {
    LaunchedEffect(Unit) { viewModel.effectFlow.collect(NavigationHandler(navController as ItemsSource, 18)) }
    val state = viewModel.state.value
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { viewModel.sendEvent(ReadSessionCountContinuation) }) { Image(painterResource(R.drawable.ic_close), null) }
            Text("Debug Menu", style = MaterialTheme.typography.titleLarge)
        }
        Text(state.userId)
        ComposableWrapperLambda(2, { it: Boolean -> viewModel.sendEvent(Effect(it)) }, state.isPremium)()
        Button(onClick = { viewModel.sendEvent(AppComponent(System.currentTimeMillis() / 1000)) }, enabled = !state.loading) {
            Text(stringResource(R.string.measure_heart_rate))
        }
        state.lastMeasureData?.let { Text(stringResource(R.string.bpm_data, it.heartRate.toInt().toString())) }
    }
}
