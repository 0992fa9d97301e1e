/*
 * Builds the weight entry screen and the weight history screen. WeightScreen starts collecting the
 * view model's effects once and renders WeightContent from the current state, turning each UI
 * callback back into a WeightEvent for the view model. WeightContent shows the formatted weight,
 * toggles an inline picker through Expand and Collapse events, and enables Save only while the
 * state has changes. SummaryScreen collects its effects the same way and hands its state to a
 * history panel. The overloads taking a Composer and changed flags wrap the composable versions so
 * callers can pass those composition arguments explicitly.
 */
package composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.di.StringIds
import app.navigation.ItemsSource
import app.ui.components.PrimaryButton
import app.ui.format.weightText
import app.ui.components.TopBar
import app.weight.WeightEvent
import app.weight.WeightScreenState
import app.weight.WeightViewModel
import app.weight.CollectEventsCoroutine
import app.insight.EventDispatchLambda
import app.profile.InputSubmitLambda
import de.ScreenSlotLambda
import androidx.compose.runtime.currentComposer
import app.weighthistory.EmitWeightEffect
import app.ui7.WeightPicker
import app.weighthistory.WeightHistoryViewModel
import com.quarefen.heartratemonitor.data.model.WEIGHT_DEFAULT_KG
import com.quarefen.heartratemonitor.data.model.Weight
import com.quarefen.heartratemonitor.data.model.WeightType
import theme.Background
import theme.TextPrimary

/** The weight log and its history. */
object WeightScreens {

    /** The weight, weight-content and summary screens in the call form their restart lambda (insights.ComposableContentLambda) uses. */
    fun WeightScreen(navController: NavHostController, viewModel: WeightViewModel, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.AppUtils.composed(composer, changed) { WeightScreen(navController, viewModel) }

    /**
     * The distinct JVM name keeps this overload's JVM signature apart from the composable
     * WeightContent below.
     */
    @JvmName("WeightContentLowered")
    fun WeightContent(state: WeightScreenState, onEvent: (Any?) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.AppUtils.composed(composer, changed) { WeightContent(state, onEvent) }

    fun SummaryScreen(navController: NavHostController, viewModel: WeightHistoryViewModel, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.AppUtils.composed(composer, changed) { SummaryScreen(navController, viewModel) }
    @Composable
    fun WeightScreen(navController: NavHostController, viewModel: WeightViewModel = hiltViewModel()) {
        // The constant key starts effect collection once for the screen's time in composition; the
        // nav controller must also be an ItemsSource for the cast to succeed.
        LaunchedEffect("side-effects_key") { CollectEventsCoroutine(viewModel, navController as ItemsSource) }
        // Reading state.value recomposes the screen on each new state; every callback value must
        // be a WeightEvent or the cast fails.
        WeightContent(viewModel.state.value) { viewModel.sendEvent(it as WeightEvent) }
    }

    /** The current weight; tapping it opens the picker, Save stores the picked weight; the top bar holds back and the history. */
    @Composable
    fun WeightContent(state: WeightScreenState, onEvent: (Any?) -> Unit) {
        val context = LocalContext.current
        Column(Modifier.fillMaxSize().background(Background).statusBarsPadding().navigationBarsPadding()) {
            // Back and history clicks go through EventDispatchLambda kinds 3 and 5, and the same
            // instances serve as the top bar's slot content and its click handlers.
            val back = EventDispatchLambda(3, onEvent)
            val history = EventDispatchLambda(5, onEvent)
            // Each slot wraps its dispatcher in ScreenSlotLambda, slots 3 and 4, and invokes it
            // right away with the current composer.
            TopBar(stringResource(StringIds.weight), null, { ScreenSlotLambda(back, 3)(Unit, currentComposer, 0) }, { ScreenSlotLambda(history, 4)(Unit, currentComposer, 0) }, back, history)
            Text(
                weightText(state.weight).resolve(context),
                Modifier.fillMaxWidth().clickable { onEvent(if (state.expand) WeightEvent.Collapse else WeightEvent.Expand) }.padding(16.dp),
                color = TextPrimary, style = MaterialTheme.typography.headlineMedium,
            )
            // The picker is composed only while expanded, so its remembered values reset from the
            // current weight each time it is reopened.
            if (state.expand) PickerOf(state.weight, onEvent)
            // Save stays disabled until state.hasChanges is true.
            PrimaryButton(Modifier.fillMaxWidth().padding(16.dp), stringResource(StringIds.save), state.hasChanges) { onEvent(WeightEvent.Save) }
        }
    }

    /** The first commit's weight picker over [weight]'s parts and unit; each pick hands on the picked weight (InputSubmitLambda kind 1). */
    @Composable
    private fun PickerOf(weight: Weight?, onEvent: (Any?) -> Unit) {
        val selected = remember { mutableStateOf(false) }
        // With no weight, the whole part starts at WEIGHT_DEFAULT_KG and the tenths at 0.
        val value = remember { mutableIntStateOf(weight?.value ?: WEIGHT_DEFAULT_KG) }
        val tenths = remember { mutableIntStateOf(weight?.value2 ?: 0) }
        // The unit is matched by its type code; no match, including a null weight, falls back to
        // KG.
        val type = remember { mutableStateOf(WeightType.entries.firstOrNull { it.type == weight?.type } ?: WeightType.KG) }
        // Each callback stores the unit it receives, then submits the current whole and tenth
        // values with that unit through InputSubmitLambda kind 1.
        WeightPicker(selected, value, tenths, type) {
            type.value = it
            InputSubmitLambda(onEvent, 1)(value.intValue, tenths.intValue, it)
        }
    }

    /** The logged weights of the chosen period, newest first (the first commit's ScreenContentRenderer: WeightHistoryContent, or the date filter panel while it is open). */
    @Composable
    fun SummaryScreen(navController: NavHostController, viewModel: WeightHistoryViewModel = hiltViewModel()) {
        // Effects are collected once, with the nav controller cast to ItemsSource as on
        // WeightScreen.
        LaunchedEffect("side-effects_key") { EmitWeightEffect(viewModel, navController as ItemsSource)() }
        val state = viewModel.state.value
        // HistoryPanels receives the constant 6, whether the date filter is open, the state and
        // the view model.
        app.ui2.HistoryPanels(6, state.showDateFilter, state, viewModel)
    }
}
