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
import app.support.ChartUtils
import theme.Negative
import theme.NegativeLight
import theme.Positive
import theme.PositiveLight
import com.quarefen.heartratemonitor.R

/** heart_age_screen: resultContent (the heart-age chart, the heart age beside the user's age) once three days are measured, else the measured days (ChartUtils.drawDayLabels) and the days still to measure. */
@Composable
fun HeartAgeScreen(navController: NavHostController, viewModel: VelviTorViewModel = hiltViewModel()) {
    LaunchedEffect(Unit) { viewModel.effectFlow.collect(NavigationHandler(navController as ItemsSource, 19)) }
    val state = viewModel.state.value
    val info = state.velviTorInfo
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        IconButton(onClick = { viewModel.sendEvent(OnVelviTorClose) }) { Image(painterResource(R.drawable.ic_arrow_back), null) }
        Text(stringResource(R.string.what_is_your_heart_age), style = MaterialTheme.typography.headlineSmall)
        if (state.showResult) {
            val colors = if (info.predictedAge > info.realAge) listOf(Negative, NegativeLight) else listOf(Positive, PositiveLight)
            resultContent(info, remember(info) { mutableStateOf(listOf(info.predictedAge, info.realAge)) }, colors)(this)
            Text(stringResource(info.title), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(info.description))
        } else {
            ChartUtils.drawDayLabels(Modifier.fillMaxWidth(), info.days)
            Text(stringResource(R.string.heart_age_measure_more_days, 3 - info.days))
        }
        Button(onClick = { viewModel.sendEvent(OnVelviTorMeasure) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.measure_heart_rate)) }
    }
}
