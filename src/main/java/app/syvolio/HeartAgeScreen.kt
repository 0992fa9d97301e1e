package app.syvolio

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.heartrate.screen.NavigationHandler
import app.navigation.ItemsSource
import app.selretia.VelviTorScreens
import theme.Negative
import theme.NegativeLight
import theme.Positive
import theme.PositiveLight
import y1.q_2
import com.quarefen.heartratemonitor.R

/** heart_age_screen: resultContent (the heart-age chart, the heart age beside the user's age) once three days are measured, else the first commit's summary (VelviTorScreens.showVelviTorScreen: the days still to measure, Continue to measure). */
@Composable
fun HeartAgeScreen(navController: NavHostController, viewModel: VelviTorViewModel = hiltViewModel()) {
    LaunchedEffect(Unit) { viewModel.effectFlow.collect(NavigationHandler(navController as ItemsSource, 19)) }
    val state = viewModel.state.value
    val info = state.velviTorInfo
    if (!state.showResult) {
        VelviTorScreens.showVelviTorScreen(info, { viewModel.sendEvent(OnVelviTorMeasure) }, { viewModel.sendEvent(OnVelviTorClose) }, q_2.wrap(currentComposer), 0)
        return
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        IconButton(onClick = { viewModel.sendEvent(OnVelviTorClose) }) { Image(painterResource(R.drawable.ic_arrow_back), null) }
        Text(stringResource(R.string.what_is_your_heart_age), style = MaterialTheme.typography.headlineSmall)
        val colors = if (info.predictedAge > info.realAge) listOf(Negative, NegativeLight) else listOf(Positive, PositiveLight)
        resultContent(info, remember(info) { mutableStateOf(listOf(info.predictedAge, info.realAge)) }, colors)(this)
        Text(stringResource(info.title), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(info.description))
        Button(onClick = { viewModel.sendEvent(OnVelviTorMeasure) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.measure_heart_rate)) }
    }
}
