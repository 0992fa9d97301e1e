package app.velvitor

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.bottomsheet.FeedbackScreen
import app.heartrate.screen.LambdaAdapter
import app.navigation.ItemsSource
import app.ui.AppUtils
import app.ui.compose2.AchievementSheet
import com.quarefen.heartratemonitor.R
import com.quarefen.heartratemonitor.data.model.Level

/** measuring_result_screen: the result of the rates in the route, its navigation and the unlocked achievements. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun MeasureResultRoute(navController: NavHostController, viewModel: VelviTorViewModel = hiltViewModel()) {
    LaunchedEffect(Unit) { ObserveVelviTorSuspend(viewModel, navController as ItemsSource)() }
    val state = viewModel.state.value
    val locked = EventDispatcher(viewModel, 4) as () -> Unit
    ResultScreen(
        state, EventDispatcher(viewModel, 3) as () -> Unit, EventDispatcher(viewModel, 1) as () -> Unit,
        EventDispatcher(viewModel, 0) as () -> Unit, EventDispatcher(viewModel, 2) as () -> Unit, locked, locked,
        currentComposer, 0,
    )
    state.newAchievements.firstOrNull()?.let { AchievementSheet(it, LambdaAdapter(viewModel, 3) as (Any?) -> Unit, currentComposer, 0) }
    if (state.showRateDialog) FeedbackScreen(EventDispatcher(viewModel, 6) as kotlin.jvm.functions.Function0<Unit>)
}

/** The measured heart rate with its level, HRV and stress (shown to premium users), and the save and measure-again buttons. */
internal fun ResultScreen(
    state: MeasureResultState,
    onSaveMeasurement: () -> Unit,
    onMeasure: () -> Unit,
    onBack: () -> Unit,
    onChartClick: () -> Unit,
    onHRVInfo: () -> Unit,
    onStressInfo: () -> Unit,
    composer: Composer,
    changed: Int,
) = AppUtils.composed(composer, changed) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        IconButton(onClick = onBack) { Image(painterResource(R.drawable.ic_arrow_back), null) }
        if (state.loading) CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        ResultCards(state, onChartClick, onHRVInfo, onStressInfo, currentComposer, 0)
        if (!state.fromHistory) {
            Button(onClick = onSaveMeasurement, modifier = Modifier.fillMaxWidth()) { ScreenStyles.cardStyle(this, currentComposer, 0) }
        }
        OutlinedButton(onClick = onMeasure, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.measure_again)) }
    }
}

/** The heart rate with its level, and HRV and stress (shown to premium users), each with its info click. */
fun ResultCards(state: MeasureResultState, onChartClick: () -> Unit, onHRVInfo: () -> Unit, onStressInfo: () -> Unit, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            state.heartRateLevel?.let {
                Text(stringResource(R.string.heart_rate), style = MaterialTheme.typography.titleMedium)
                LevelInfo(state.heartRate, 0, it, Modifier.fillMaxWidth(), onChartClick, currentComposer, state.loading)
            }
            state.hrvLevel?.let { ResultItem(R.string.heart_rate_variability, state.isPremium, state.hrvRate, it, onHRVInfo) }
            state.stressLevel?.let { ResultItem(R.string.stress_level, state.isPremium, state.stress, it, onStressInfo) }
        }
    }

@Composable
internal fun ResultItem(title: Int, isPremium: Boolean, value: Double, level: Level, onClick: () -> Unit) {
    Text(stringResource(title), style = MaterialTheme.typography.titleMedium)
    if (isPremium) {
        LevelInfoItem(value, 0, level, Modifier.fillMaxWidth(), onClick, currentComposer, false)
    } else {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(R.drawable.ic_insights_lock), null, Modifier.size(24.dp))
            Text(stringResource(R.string.premium), Modifier.padding(start = 8.dp))
        }
    }
}

/** The main value of a result with its level's title and description on the level's colours. */
fun LevelInfo(heartRate: Double, changed: Int, level: Level, modifier: Modifier, onInfo: () -> Unit, composer: Composer, loading: Boolean) =
    AppUtils.composed(composer, changed) {
        Column(modifier.background(level.levelType.bgColor, RoundedCornerShape(16.dp)).padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.bpm_data, heartRate.toInt().toString()), Modifier.weight(1f), style = MaterialTheme.typography.headlineMedium)
                IconButton(onClick = onInfo, enabled = !loading) { Image(painterResource(R.drawable.ic_info_icon), null) }
            }
            LevelText(level)
        }
    }

/** A secondary value of a result with its level. */
fun LevelInfoItem(value: Double, changed: Int, level: Level, modifier: Modifier, onInfo: () -> Unit, composer: Composer, loading: Boolean) =
    AppUtils.composed(composer, changed) {
        Column(modifier.clickable(enabled = !loading, onClick = onInfo).background(level.levelType.bgColor, RoundedCornerShape(12.dp)).padding(12.dp)) {
            Text(value.toInt().toString(), style = MaterialTheme.typography.titleLarge)
            LevelText(level)
        }
    }

@Composable
private fun LevelText(level: Level) {
    val context = LocalContext.current
    Text(level.title.resolve(context), color = level.levelType.textColor, style = MaterialTheme.typography.titleSmall)
    Text(level.description.resolve(context), style = MaterialTheme.typography.bodyMedium)
}
