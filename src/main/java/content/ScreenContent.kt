/*
 * Renders one onboarding page, chosen by the current block and page index, and sends its answers
 * back as UiActions. ScreenContent picks the screen, starts the automatic advance on finishing
 * blocks, and adds the terms and privacy links only on the very first page. OnboardingStep
 * dispatches by screen type. Age, gender, problems and trackers go to shared input and choice
 * components. Body type, activity level, height, weight and any other type are drawn here with
 * local picker state and one submit button. Because the page is keyed on the screen object, that
 * remembered state belongs to a single page.
 */
package content

import app.heartrate.ui.OptionsListBuilder
import app.heartrate.ui.ValueInputSection
import app.heartrate.ui.ValuePickerSubmitHandler
import com.quarefen.heartratemonitor.data.model.Gender
import common.DescriptionText
import common.MultiChoiceContent
import common.OnboardingImage
import common.RadioOption
import common.ScreenTitle
import common.SingleChoiceContent
import app.heartrate.ui.DelayedCallback
import id.ActivityLevelSelected
import id.BlockType
import id.BodyTypeSelected
import id.ContentUi
import id.GenderSelected
import id.InputCleared
import id.OnboardingScreenUi
import id.PrivacyPolicyClicked
import id.ProblemsSelected
import id.State
import id.TermsClicked
import id.TrackersSelected
import id.UiAction
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.di.StringIds
import app.ui.compose2.HeightPicker
import app.ui.picker.NumberPicker
import app.ui.picker.StringValuePicker
import app.ui7.WeightUnitSelectHandler
import com.quarefen.heartratemonitor.data.model.HEIGHT_DEFAULT_CM
import com.quarefen.heartratemonitor.data.model.HeightType
import com.quarefen.heartratemonitor.data.model.WEIGHT_DEFAULT_KG
import com.quarefen.heartratemonitor.data.model.WEIGHT_RANGE_KG
import com.quarefen.heartratemonitor.data.model.WeightType
import theme.Background
import theme.LinkColor
import theme.TextPrimary

/** The onboarding's current step, drawn from [state]: the first commit's choice pages and rows, image, titles and pickers; answers go to [onEventSent]. The finishing page moves on by itself after two seconds (DelayedCallback). */
@Composable
fun ScreenContent(state: State, onEventSent: (UiAction) -> Unit) {
    // Nothing renders when there is no block or the page index is past its screens; for example,
    // page 2 of a two-screen block returns early.
    val screen = state.currentBlock?.screens?.getOrNull(state.currentBlockPage) ?: return
    // The legal links appear only on page 0 of the first block, compared by equality on the block.
    val first = state.currentBlock == state.onboardingBlocks.firstOrNull() && state.currentBlockPage == 0
    // Keying on the screen discards every remembered value when the page changes, so choices and
    // pickers start fresh on each page.
    key(screen) {
        // On a finishing block the delayed callback is launched once for each screen.
        if (state.currentBlock?.blockType == BlockType.FINISH_ONBOARDING) LaunchedEffect(screen) { DelayedCallback(onEventSent).run() }
        Column(Modifier.fillMaxSize().background(Background).statusBarsPadding().navigationBarsPadding()) {
            // The step fills all the height left above the optional links row.
            Box(Modifier.weight(1f)) { OnboardingStep(screen, state.gender, onEventSent) }
            if (first) {
                Row(Modifier.fillMaxWidth().padding(16.dp)) {
                    // The terms link takes the row's spare width, which pushes the privacy link to
                    // the end.
                    Text(stringResource(StringIds.terms_of_use), Modifier.weight(1f).clickable { onEventSent(TermsClicked.INSTANCE) }, color = LinkColor)
                    Text(stringResource(StringIds.privacy_policy), Modifier.clickable { onEventSent(PrivacyPolicyClicked) }, color = LinkColor)
                }
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun OnboardingStep(screen: OnboardingScreenUi, gender: Gender?, onEvent: (UiAction) -> Unit) {
    // The age page is handed whole to ValueInputSection, and nothing below runs for it.
    if (screen.type == "age") return ValueInputSection(screen.title, screen.description, screen.buttonTitle, onEvent)
    // Only ContentUi items count as options; an option without a title must carry a titleRes,
    // because that resource is resolved in its place.
    val options = screen.content.orEmpty().filterIsInstance<ContentUi>().map { it.copy(title = it.title ?: stringResource(it.titleRes!!)) }
    // Gender sends the first chosen option's id and title, problems sends the first chosen option,
    // and trackers sends the whole selection.
    when (screen.type) {
        "gender" -> return SingleChoiceContent(gender, screen.title, screen.buttonTitle, options) { onEvent(GenderSelected(it[0].id, it[0].title!!)) }
        "problems" -> return SingleChoiceContent(gender, screen.title, screen.buttonTitle, options) { onEvent(ProblemsSelected(it[0])) }
        "trackers" -> return MultiChoiceContent(screen.title, screen.description, screen.buttonTitle, options) { onEvent(TrackersSelected(it)) }
    }
    // chosen holds the picked option's index; -1 means none, which keeps the button disabled on
    // choice pages.
    val chosen = remember { mutableIntStateOf(-1) }
    // The first number starts at the height or weight default, and at 30 for every other type.
    val value1 = remember { mutableIntStateOf(if (screen.type == "height") HEIGHT_DEFAULT_CM else if (screen.type == "weight") WEIGHT_DEFAULT_KG else 30) }
    // On the weight page this holds the tenths digit, from 0 to 9.
    val value2 = remember { mutableIntStateOf(0) }
    val heightType = remember { mutableStateOf(HeightType.CM) }
    val weightType = remember { mutableStateOf(WeightType.KG) }
    // The range bounds the whole-number weight column and is shared with WeightUnitSelectHandler
    // along with both values and the unit.
    val weightRange = remember { mutableStateOf(WEIGHT_RANGE_KG) }
    val style = MaterialTheme.typography.headlineSmall.copy(color = TextPrimary)
    Column(Modifier.fillMaxSize().padding(vertical = 16.dp)) {
        // Body type and activity level list their options lazily under the header; every other
        // type scrolls a plain column.
        if (screen.type in CHOICES) {
            LazyColumn(Modifier.weight(1f).padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                item { StepHeader(screen) }
                // OptionsListBuilder adds the option rows to the list with flag 1 for body type
                // and 0 otherwise, sharing chosen with the button below.
                OptionsListBuilder(options, gender, chosen, if (screen.type == "body_type") 1 else 0)(this)
            }
        } else {
            Column(Modifier.weight(1f).verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.CenterHorizontally) {
                StepHeader(screen)
                Column(Modifier.padding(horizontal = 16.dp)) {
                    when (screen.type) {
                        "height" -> HeightPicker(remember { mutableStateOf(false) }, value1, value2, heightType) {}
                        "weight" -> Row {
                            // The whole-number column is bounded by weightRange and writes
                            // straight into value1.
                            NumberPicker(Modifier.weight(1f), value1.intValue, { _, new -> value1.intValue = new }, weightRange.value, style)
                            // The tenths column runs from 0 to 9.
                            NumberPicker(Modifier.weight(1f), value2.intValue, { _, new -> value2.intValue = new }, 0..9, style)
                            // The unit column lists each WeightType's units label; picks go to
                            // WeightUnitSelectHandler with a no-op callback.
                            StringValuePicker(Modifier.weight(1f), weightType.value.units, WeightType.entries.map { it.units },
                                WeightUnitSelectHandler(remember { mutableStateOf(false) }, value1, value2, weightType, { _, _, _ -> }, weightRange), style)
                        }
                        else -> options.forEachIndexed { i, option ->
                            RadioOption(text = option.title!!, selected = chosen.intValue == i, imageRes = option.image, onClick = { chosen.intValue = i })
                            Spacer(Modifier.height(12.dp))
                        }
                    }
                }
            }
        }
        // getOrNull turns -1 or an out-of-range index into null, which keeps the button disabled
        // on choice pages.
        val picked = options.getOrNull(chosen.intValue)
        Button(
            onClick = when (screen.type) {
                "height" -> ValuePickerSubmitHandler(onEvent, value1, value2, heightType as MutableState<Any>, 0)
                "weight" -> ValuePickerSubmitHandler(onEvent, value1, value2, weightType as MutableState<Any>, 1)
                else -> {
                    {
                        // The !! holds for body type and activity level, because their button is
                        // enabled only with a pick; every unlisted type submits InputCleared.
                        onEvent(
                            when (screen.type) {
                                "body_type" -> BodyTypeSelected(picked!!.id, picked.title!!)
                                "activity_level" -> ActivityLevelSelected(picked!!.id, picked.title!!)
                                else -> InputCleared
                            }
                        )
                    }
                }
            },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            enabled = screen.type !in CHOICES || picked != null,
        ) { Text(screen.buttonTitle) }
    }
}

/** The step's cover, title and description. */
@Composable
private fun StepHeader(screen: OnboardingScreenUi) {
    // The cover is drawn only when the screen has one, at full width and 280 dp tall.
    screen.cover?.let { OnboardingImage(Modifier.fillMaxWidth().height(280.dp), it.url, it.defaultImageRes) }
    ScreenTitle(screen.title)
    DescriptionText(screen.description)
}

/**
 * These are the types whose options form a lazy list and that need a pick before the button
 * enables.
 */
private val CHOICES = setOf("body_type", "activity_level")
