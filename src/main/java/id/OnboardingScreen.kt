package id

import app.hydration.EventDispatchLambda

import app.heartrate.ui.ValueInputSection
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.di.StringIds
import app.navigation.ItemsSource
import app.ui.compose2.HeightPicker
import app.ui.picker.IntegerPicker
import app.ui.picker.NumberPicker
import com.quarefen.heartratemonitor.data.model.HEIGHT_DEFAULT_CM
import com.quarefen.heartratemonitor.data.model.HeightType
import com.quarefen.heartratemonitor.data.model.WEIGHT_DEFAULT_KG
import com.quarefen.heartratemonitor.data.model.WEIGHT_RANGE_KG
import com.quarefen.heartratemonitor.data.model.WEIGHT_RANGE_LB
import com.quarefen.heartratemonitor.data.model.WeightType
import theme.Background
import theme.CardBorder
import theme.ColorPrimary
import theme.LinkColor
import theme.TextPrimary
import theme.TextSecondary

/** The onboarding questionnaire: the current block's page, answered through the view model; its effects navigate. */
@Composable
fun OnboardingScreen(navController: NavHostController, viewModel: OnboardingViewModel = hiltViewModel()) {
    LaunchedEffect("side-effects_key") { viewModel.collectScreenEffects(navController as ItemsSource) }
    val state = viewModel.state.value
    val screen = state.currentBlock?.screens?.getOrNull(state.currentBlockPage) ?: return
    val first = state.currentBlock == state.onboardingBlocks.firstOrNull() && state.currentBlockPage == 0
    key(screen) { OnboardingStep(screen, first, viewModel::sendEvent) }
}

@Composable
private fun OnboardingStep(screen: OnboardingScreenUi, first: Boolean, onEvent: (UiAction) -> Unit) {
    if (screen.type == "age") return ValueInputSection(screen.title, screen.description, screen.buttonTitle, onEvent)
    val options = screen.content.orEmpty().filterIsInstance<ContentUi>()
    val titles = options.map { it.title ?: stringResource(it.titleRes!!) }
    val chosen = remember { mutableStateListOf<Int>() }
    val value1 = remember { mutableIntStateOf(if (screen.type == "height") HEIGHT_DEFAULT_CM else if (screen.type == "weight") WEIGHT_DEFAULT_KG else 30) }
    val value2 = remember { mutableIntStateOf(0) }
    val heightType = remember { mutableStateOf(HeightType.CM) }
    val weightType = remember { mutableStateOf(WeightType.KG) }
    val style = MaterialTheme.typography.headlineSmall.copy(color = TextPrimary)
    Column(Modifier.fillMaxSize().background(Background).statusBarsPadding().navigationBarsPadding().padding(16.dp)) {
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            Text(screen.title.orEmpty().replace("<", "").replace(">", ""), color = TextPrimary, style = MaterialTheme.typography.headlineMedium)
            Spacer(Modifier.height(8.dp))
            Text(screen.description.orEmpty(), color = TextSecondary, style = MaterialTheme.typography.bodyLarge)
            Spacer(Modifier.height(24.dp))
            when (screen.type) {
                "height" -> HeightPicker(remember { mutableStateOf(false) }, value1, value2, heightType) {}
                "weight" -> Row {
                    NumberPicker(Modifier.weight(1f), value1.intValue, { _, new -> value1.intValue = new },
                        if (weightType.value == WeightType.KG) WEIGHT_RANGE_KG else WEIGHT_RANGE_LB, style)
                    NumberPicker(Modifier.weight(1f), value2.intValue, { _, new -> value2.intValue = new }, 0..9, style)
                    IntegerPicker(Modifier.weight(1f), weightType.value.units, { units -> weightType.value = WeightType.entries.first { it.units == units } },
                        WeightType.entries.map { it.units }, style)
                }
                else -> options.forEachIndexed { i, option ->
                    Text(
                        titles[i],
                        Modifier.fillMaxWidth().padding(vertical = 4.dp)
                            .border(1.dp, if (option.id in chosen) ColorPrimary else CardBorder, RoundedCornerShape(8.dp))
                            .clickable {
                                if (option.id in chosen) chosen.remove(option.id)
                                else { if (screen.type != "trackers") chosen.clear(); chosen.add(option.id) }
                            }
                            .padding(16.dp),
                        color = TextPrimary,
                    )
                }
            }
        }
        val picked = options.indices.filter { options[it].id in chosen }
        Button(
            onClick = {
                onEvent(
                    when (screen.type) {
                        "gender" -> GenderSelected(options[picked[0]].id, titles[picked[0]])
                        "height" -> HeightSelected(value1.intValue, value2.intValue, heightType.value)
                        "weight" -> WeightSelected(value1.intValue, value2.intValue, weightType.value)
                        "body_type" -> BodyTypeSelected(options[picked[0]].id, titles[picked[0]])
                        "activity_level" -> ActivityLevelSelected(options[picked[0]].id, titles[picked[0]])
                        "problems" -> ProblemsSelected(options[picked[0]].copy(title = titles[picked[0]]))
                        "trackers" -> TrackersSelected(picked.map { options[it].copy(title = titles[it]) })
                        else -> InputCleared
                    }
                )
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = options.isEmpty() || screen.type !in CHOICES || picked.isNotEmpty(),
        ) { Text(screen.buttonTitle) }
        if (first) {
            Row(Modifier.fillMaxWidth().padding(top = 8.dp)) {
                Text(stringResource(StringIds.terms_of_use), Modifier.weight(1f).clickable(onClick = EventDispatchLambda(9) { onEvent(it as UiAction) }), color = LinkColor)
                Text(stringResource(StringIds.privacy_policy), Modifier.clickable(onClick = EventDispatchLambda(12) { onEvent(it as UiAction) }), color = LinkColor)
            }
        }
    }
}

private val CHOICES = setOf("gender", "body_type", "activity_level", "problems")
