package app.heartrate.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.ui.common.ChartSection
import app.heartrate2.MeasureSource
import app.navigation.ItemsSource
import app.velvitor.LevelInfo
import app.velvitor.ResultItem
import com.quarefen.heartratemonitor.R
import java.text.DateFormat
import java.util.Date

/** measure_screen: the last measurement with its levels, the heart-age card, the recent measurements and the way to measuring. */
@Composable
fun MeasureTabScreen(navController: NavHostController, viewModel: VelviTorViewModel = hiltViewModel()) {
    LaunchedEffect(Unit) { viewModel.effectFlow.collect(NavigationHandler(navController as ItemsSource, 0)) }
    val state = viewModel.state.value
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.heart_rate), Modifier.weight(1f), style = MaterialTheme.typography.headlineSmall)
            IconButton(onClick = { viewModel.sendEvent(OnHistoryClick) }) { Image(painterResource(R.drawable.ic_arrow_right_history), stringResource(R.string.measuring_history)) }
        }
        Button(onClick = { viewModel.sendEvent(StartMeasuringEvent(MeasureSource.MAIN_HEART)) }, Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.tap_to_measure_heart_rate))
        }
        val last = state.lastMeasureData
        if (last == null) {
            if (!state.loading) Text(stringResource(R.string.to_see_your_indicator_please_measure_your_heart_rate))
        } else {
            last.heartRateLevel?.let {
                LevelInfo(last.heartRate, 0, it, Modifier.fillMaxWidth(), { viewModel.sendEvent(OnHeartRateInfo.INSTANCE) }, currentComposer, state.loading)
            }
            last.hrvLevel?.let { ResultItem(R.string.heart_rate_variability, state.isPremium, last.hrv, it) { viewModel.sendEvent(OnHrvPremiumClick()) } }
            last.stressLevel?.let { ResultItem(R.string.stress_level, state.isPremium, last.stress, it) { viewModel.sendEvent(OnStressPremiumClick()) } }
        }
        val info = state.velviTorInfo
        if (info.enable) ChartSection(info, { viewModel.sendEvent(it as UiAction) }, currentComposer, 0)
        state.lastMeasurements.forEach {
            Row(Modifier.fillMaxWidth()) {
                Text(DateFormat.getDateTimeInstance().format(Date(it.timestamp)), Modifier.weight(1f))
                Text(stringResource(R.string.bpm_data, it.heartRate.toInt().toString()))
            }
        }
    }
}
