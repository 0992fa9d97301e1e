package app.syvolio

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.quarefen.heartratemonitor.R

/** heart_age_screen: the heart age beside the user's age once three days are measured, else the days still to measure. */
@Composable
fun HeartAgeScreen(navController: NavHostController, viewModel: VelviTorViewModel = hiltViewModel()) {
    LaunchedEffect(Unit) { viewModel.effectFlow.collect(NavigationHandler(navController as ItemsSource, 19)) }
    val state = viewModel.state.value
    val info = state.velviTorInfo
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        IconButton(onClick = { viewModel.sendEvent(OnVelviTorClose) }) { Image(painterResource(R.drawable.ic_arrow_back), null) }
        Text(stringResource(R.string.what_is_your_heart_age), style = MaterialTheme.typography.headlineSmall)
        if (state.showResult) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                AgeBox(info.predictedAge, R.string.heart_age, Modifier.weight(1f))
                AgeBox(info.realAge, R.string.your_age, Modifier.weight(1f))
            }
            Text(stringResource(info.title), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(info.description))
        } else {
            Text(stringResource(R.string.heart_age_measure_more_days, 3 - info.days))
        }
        Button(onClick = { viewModel.sendEvent(OnVelviTorMeasure) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.measure_heart_rate)) }
    }
}

@Composable
private fun AgeBox(age: Int, label: Int, modifier: Modifier) {
    Column(modifier.background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp)).padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(age.toString(), style = MaterialTheme.typography.headlineLarge)
        Text(stringResource(label), style = MaterialTheme.typography.labelMedium)
    }
}
