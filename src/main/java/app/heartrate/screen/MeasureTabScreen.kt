/*
 * Draws the measure tab from one VelviTorViewModel state: a header with a history icon, the
 * measure button, the latest measurement's level rows or a prompt, the heart-age section when
 * enabled, a seven-day heart-rate card and the rate sheet. Clicks go out as EventSender objects
 * built from a numeric code and a shared send lambda that hands the action to the view model.
 * Navigation effects are collected in a one-time LaunchedEffect.
 */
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
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.bottomsheet.FeedbackScreen
import app.ui.common.ChartSection
import app.navigation.ItemsSource
import app.ui2.EventSender
import app.ui7.HeartRateCardLambda
import app.ui7.MeasureChartData
import app.velvitor.LevelInfo
import app.velvitor.ResultItem
import com.quarefen.heartratemonitor.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import theme.CardBorder
import theme.ColorPrimary
import theme.PositiveLight
import theme.SelectedBackgroundColor

/** measure_screen: the last measurement with its levels, the heart-age card, the heart-rate card of the recent measurements, the way to measuring and the rate sheet when the config places it here. */
@Suppress("UNCHECKED_CAST")
@Composable
fun MeasureTabScreen(navController: NavHostController, viewModel: VelviTorViewModel = hiltViewModel()) {
    // Keyed on Unit, so collecting starts once on entering composition and stops when the screen
    // leaves; the controller is cast to ItemsSource for the collector.
    LaunchedEffect(Unit) { CollectNavigationEvents(viewModel, navController as ItemsSource).invoke(this) }
    val state = viewModel.state.value
    // Any value given here must be a UiAction, since it is cast before reaching sendEvent.
    val send: (Any) -> Unit = { viewModel.sendEvent(it as UiAction) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.heart_rate), Modifier.weight(1f), style = MaterialTheme.typography.headlineSmall)
            // The first argument is the EventSender code that chooses the action sent: 6 here, 3
            // for the measure button.
            IconButton(onClick = EventSender(6, send)) { Image(painterResource(R.drawable.ic_arrow_right_history), stringResource(R.string.measuring_history)) }
        }
        Button(onClick = EventSender(3, send), Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.tap_to_measure_heart_rate))
        }
        val last = state.lastMeasureData
        // While loading, nothing stands in place of the prompt, so the prompt appears only once
        // loading has ended with no measurement.
        if (last == null) {
            if (!state.loading) Text(stringResource(R.string.to_see_your_indicator_please_measure_your_heart_rate))
        } else {
            // A level is null when no configured range held the value, and then its row is hidden.
            last.heartRateLevel?.let {
                LevelInfo(last.heartRate, 0, it, Modifier.fillMaxWidth(), EventSender(4, send), currentComposer, state.loading)
            }
            last.hrvLevel?.let { ResultItem(R.string.heart_rate_variability, state.isPremium, last.hrv, it, EventSender(12, send)) }
            last.stressLevel?.let { ResultItem(R.string.stress_level, state.isPremium, last.stress, it, EventSender(11, send)) }
        }
        val info = state.velviTorInfo
        if (info.enable) ChartSection(info, { viewModel.sendEvent(it as UiAction) }, currentComposer, 0)
        // The heart-rate card: the last seven measurements, oldest first, one column a day, over the normal band of 60 to 100 BPM.
        val dayFormat = SimpleDateFormat("dd/MM", Locale.getDefault())
        // lastMeasurements is newest first, so take(7) keeps the seven newest and asReversed draws
        // them oldest first: of ten, items 0 to 6 are kept and plotted 6 down to 0.
        val data = state.lastMeasurements.take(7).asReversed().mapTo(ArrayList()) {
            MeasureChartData(it.heartRate.toFloat(), dayFormat.format(Date(it.timestamp)), "BPM")
        }
        // The card is skipped when there is no data, which also keeps minOf and maxOf from
        // throwing on an empty list.
        if (data.isNotEmpty()) Card(Modifier.fillMaxWidth()) {
            // Bounds come from the points: readings 72, 65 and 80 give 65 and 80, with x from 0 to
            // 2; day labels are de-duplicated, so two measurements on one day share one label.
            HeartRateCardLambda(
                Modifier, true, data.minOf { it.value }.toInt(), data.maxOf { it.value }.toInt(), 0, data.lastIndex, { viewModel.sendEvent(OnHeartRateInfo.INSTANCE) },
                LocalDensity.current, listOf(50, 100, 150, 200), ArrayList(data.map { it.hour }.distinct()), CardBorder, 40f, 100f, 60f,
                PositiveLight.copy(alpha = 0.3f), listOf(SelectedBackgroundColor, ColorPrimary), data,
            )(this, currentComposer, 0)
        }
    }
    // Drawn after the scrolling column closes, so it is not part of the scrolled content; its
    // callback is code 15.
    if (state.showRateDialog) FeedbackScreen(EventSender(15, send) as kotlin.jvm.functions.Function0<Unit>)
}
