/*
 * Builds the profile screen in Jetpack Compose. ProfileScreen reads the view model's state, starts
 * one side-effect coroutine, and passes the state and the view model's sendEvent to
 * ProfileContent. ProfileContent lays out a scrolling column of banner, achievements, expandable
 * settings items and settings rows, and each click becomes a ProfileEvent sent upward rather than
 * a local state change. Which picker is open comes only from state.editType, so a click must come
 * back as new state before a picker appears. The pickers keep their own remembered selection and
 * report each change as an event, and a bottom Save button shows while any field is being edited.
 */
package app.profile

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.quarefen.heartratemonitor.data.model.Gender
import com.quarefen.heartratemonitor.data.model.Height
import com.quarefen.heartratemonitor.data.model.HeightType
import com.quarefen.heartratemonitor.data.remoteconfig.model.monetize.MonetizeConfig
import com.quarefen.heartratemonitor.R
import achievements.AchievementItemModel
import app.auth.ui.ExpandableSettingsItem
import app.ui5.AchievementItem
import app.ui.common.LoadingOverlay
import app.ui.compose2.HeightPicker as HeightPickerField
import app.ui.format.hydrationText
import app.ui.format.weightText
import app.ui.modifier.dashedBorder
import app.ui.picker.IntegerPicker
import app.ui.picker.NumberPicker
import app.ui.ruler.FtVerticalRuler
import app.ui6.EmptyText
import app.ui6.ResourceText
import app.navigation.ItemsSource
import app.ui3.LevelRanges
import app.ui.toolbar.AppTopBar

/**
 * Draws a header with a title and a view-all link, then one fixed-width tile per achievement; the
 * link and every tile call the same onClick, so the whole section leads to one destination.
 */
@Composable
internal fun AchievementsSection(
    achievements: List<AchievementItemModel>,
    onClick: () -> Unit,
) {
    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.achievements),
                style = MaterialTheme.typography.titleMedium.copy(color = LevelRanges.TextPrimary),
            )
            Text(
                text = stringResource(R.string.view_all),
                modifier = Modifier.clickable(onClick = onClick),
                style = MaterialTheme.typography.titleMedium.copy(color = LevelRanges.Accent),
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The row neither scrolls nor wraps, so the tiles must fit the width; for example,
            // three tiles need 420 dp plus the 32 dp of horizontal padding.
            achievements.forEach { item ->
                AchievementItem(Modifier.width(140.dp).clickable(onClick = onClick), item)
            }
        }
    }
}

/**
 * Number wheel seeded from value; the selection is held locally and each change is stored and sent
 * as AgeSelected, which is how the age item in ProfileContent receives updates.
 */
@Composable
internal fun HeightWheelPicker(value: Int, onEvent: (ProfileEvent) -> Unit) {
    // remember has no key, so a later change to value from the caller does not reset the wheel;
    // the local state decides what is shown after the first composition.
    val selectedHeight = remember { mutableIntStateOf(value) }
    val showCmPicker = remember { mutableStateOf(false) }

    NumberPicker(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        value = selectedHeight.intValue,
        onValueChange = { _, newValue ->
            selectedHeight.intValue = newValue
            showCmPicker.value = true
            onEvent(AgeSelected(newValue))
        },
        range = FtVerticalRuler.sliderRange,
        textStyle = MaterialTheme.typography.bodyLarge.copy(
            color = LevelRanges.TextPrimary,
            fontSize = 24.sp,
        ),
    )
}

/**
 * Draws a 64 dp tappable row with a label and a trailing arrow image. showArrow decides only
 * whether a divider follows the row, and the arrow image is drawn in both cases.
 */
@Composable
internal fun SettingsRow(
    textRes: Int,
    showArrow: Boolean,
    onClick: () -> Unit,
    ) {

    // clickable comes before padding, so the whole 64 dp area, including the 16 dp side insets,
    // responds to taps.
    Row(
        modifier = Modifier
            .height(64.dp)
            .fillMaxWidth()
            .background(Color.Transparent, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(textRes),
            style = MaterialTheme.typography.bodyLarge.copy(color = LevelRanges.TextPrimary),
        )
        Image(
            painter = painterResource(R.drawable.ic_profile_arrow_right),
            contentDescription = null
        )
    }
    // Divider below the row
    if (showArrow) {
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            thickness = 1.dp,
            color = LevelRanges.Stroke,
        )
    }
}

/**
 * Shows a full-width OK button with an animation while expanded is true; enabled gates taps, and a
 * tap always calls onAction with true.
 */
@Composable
internal fun ExpandableSection(
    expanded: Boolean,
    enabled: Boolean,
    onAction: (Boolean) -> Unit)
{

    AnimatedVisibility(visible = expanded) {
        Button(
            onClick = { onAction(true) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            enabled = enabled,
        ) {
            // android.R.string.ok is the platform's own string, so the label follows the system
            // language without an app resource.
            Text(text = stringResource(android.R.string.ok))
        }
    }

}

/**
 * Shows a wheel over the titles in genders and draws nothing while gender is null. A selection is
 * matched back to the first entry with that title, and only a match sends GenderSelected built
 * from that entry's id and title, so duplicate titles resolve to the first.
 */
@Composable
internal fun GenderPicker(genders :List<MonetizeConfig.Content>,gender: Gender?, onSelect: (ProfileEvent) -> Unit) {
    if (gender==null) return
    // Keyed on nothing, so the wheel is seeded from gender.value once and later changes to gender
    // do not move it.
    val value = remember { mutableStateOf(gender.value) }
    val expanded = remember { mutableStateOf(false) }

    IntegerPicker(
        modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
        value = value.value,
        onSelected = { title ->
            value.value = title
            expanded.value = true
            genders.firstOrNull { it.title == title }?.let { onSelect(GenderSelected(Gender(it.id, it.title))) }
        },
        content = genders.map { it.title },
        textStyle = MaterialTheme.typography.bodyLarge.copy(
            color = LevelRanges.TextPrimary,
            fontSize = 24.sp,
        ),
    )
}

/**
 * Draws nothing when height is null. Otherwise it seeds remembered states for the unit flag,
 * value1, value2 and the matching HeightType, and hands them to the shared HeightPickerField,
 * whose results go out as HeightSelected.
 */
@Composable
internal fun HeightPicker(height: Height?, onEvent: (ProfileEvent) -> Unit) {
     if (height==null) return
    val pickUnit = remember { mutableStateOf(false) }
    val selectedValueCm = remember { mutableIntStateOf(height.value1) }
    val selectedValueFeet = remember { mutableIntStateOf(height.value2) }
    val selectedType = remember {
        // first throws NoSuchElementException when no HeightType has a matching type, so
        // height.type must equal one of the enum's type values.
        mutableStateOf(HeightType.entries.first { it.type == height.type }) }


    // The states are passed as holders rather than plain values, so the field can write into them
    // and its selection survives recomposition of this composable.
    HeightPickerField (
        pickUnit,
        selectedValueCm,
        selectedValueFeet,
        selectedType,
        { onEvent(HeightSelected(it)) }

    )

}

@Composable
internal fun PremiumBanner(visible: Boolean, onClick: () -> Unit) {

    if (visible) return
    // cornerRadius doubles as the inner padding and the start inset for the icon and the text
    // column, so changing it changes spacing as well as rounding.
    val cornerRadius = 8.dp
    val shape = RoundedCornerShape(cornerRadius)


    val gradient = Brush.horizontalGradient(
        colors = listOf(
            Color(0xFFFFD28D),
            Color(0xFFFFB74C)
        )
    )
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(LevelRanges.PremiumBackground, shape)
            .dashedBorder(
                color = LevelRanges.PremiumBorder,
                shape = shape,
                dashLength = 4.dp,
                gapLength = 4.dp,
            )
            .padding(cornerRadius)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.premium_quality),
            contentDescription = null,
            modifier = Modifier.padding(start = cornerRadius),
        )
        Column(modifier = Modifier.padding(start = cornerRadius)) {
            Text(
                text = stringResource(R.string.premium).uppercase(),
                modifier = Modifier
                    .background(gradient, shape)
                    .padding(horizontal = cornerRadius, vertical = 4.dp),
                style = MaterialTheme.typography.bodyLarge.copy(color = Color.Black),
            )
            Text(
                text = stringResource(R.string.unlock_all_exclusive_features_now),
                modifier = Modifier.padding(top = 4.dp),
                maxLines = 2,
                style = MaterialTheme.typography.titleMedium.copy(color = LevelRanges.TextSecondary),
            )
        }
    }
}

/**
 * Lays out the screen without holding state: everything drawn comes from state, and every
 * interaction goes out through onEvent.
 */
@Composable
private fun ProfileContent(
    state: EditProfileState,
    onEvent: (ProfileEvent) -> Unit
) {
    // The context is needed because ResourceText values are resolved to plain strings here before
    // they reach ExpandableSettingsItem.
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .background(LevelRanges.ScreenBackground)
    ) {
        Column {
            AppTopBar(
                title = R.string.my_profile,
                titleAlignment = Alignment.Center,
                onClick = { onEvent(BackClicked) },
            )
            // Only this inner column scrolls; the top bar above it stays fixed.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp)
                    .imePadding(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                PremiumBanner(state.isPremium) { onEvent(PremiumClicked) }
                Spacer(modifier = Modifier.height(24.dp))
                AchievementsSection(state.achievements) { onEvent(AchievementsClicked) }
                Spacer(modifier = Modifier.height(16.dp))

                // Gender type 1 reads as male and type 2 as female; any other type, and a null
                // gender, shows the non-binary label.
                val genderText = when (state.gender?.type) {
                    1 -> ResourceText(R.string.male)
                    2 -> ResourceText(R.string.female)
                    else -> ResourceText(R.string.non_binary)
                }.resolve(context)
                // expanded depends on state.editType alone; GenderClicked asks the view model to
                // change it, and the trailing lambda is the picker shown when the item is
                // expanded.
                ExpandableSettingsItem(
                    title = stringResource(R.string.gender),
                    value = genderText,
                    expanded = state.editType == ProfileField.GENDER,
                    onClick = { onEvent(GenderClicked) },
                ) {
                    GenderPicker(state.contentGender, state.gender, onEvent)
                }

                ExpandableSettingsItem(
                    title = stringResource(R.string.age),
                    value = state.age.toString(),
                    expanded = state.editType == ProfileField.AGE,
                    onClick = { onEvent(AgeClicked) },
                ) {
                    // The age item reuses the number wheel, whose changes come back as
                    // AgeSelected.
                    HeightWheelPicker(state.age, onEvent)
                }

                val height = state.height
                // Type 1 fills cm_value with value1, and type 2 fills ft_in_value with value1 and
                // value2; for example, type 2 with 5 and 11 yields the arguments "5" and "11". A
                // null height or any other type shows EmptyText.
                val heightText = (if (height == null) {
                    EmptyText
                } else {
                    when (height.type) {
                        1 -> ResourceText(R.string.cm_value, height.value1.toString())
                        2 -> ResourceText(
                            R.string.ft_in_value,
                            height.value1.toString(),
                            height.value2.toString(),
                        )
                        else -> EmptyText
                    }
                }).resolve(context)
                ExpandableSettingsItem(
                    title = stringResource(R.string.height),
                    value = heightText,
                    expanded = state.editType == ProfileField.HEIGHT,
                    onClick = { onEvent(HeightClicked) },
                ) {
                    HeightPicker(state.height, onEvent)
                }

                // Weight has no inline picker. expanded stays false and the tap is left to the
                // view model through HistoryClicked.
                ExpandableSettingsItem(
                    title = stringResource(R.string.weight),
                    value = weightText(state.weight).resolve(context),
                    expanded = false,
                    onClick = { onEvent(HistoryClicked) },
                )

                // This item passes no expanded argument, so it uses ExpandableSettingsItem's
                // default and has no picker content; progress and type are both null when
                // hydration is null.
                val hydration = state.hydration
                ExpandableSettingsItem(
                    title = stringResource(R.string.hydration),
                    value = hydrationText(hydration?.progress, hydration?.type).resolve(context),
                    onClick = { onEvent(FeedbackClicked) },
                )

                Spacer(modifier = Modifier.height(24.dp))
                // Rounded, bordered card grouping the two settings rows; only the first passes
                // true, so a single divider separates them.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(LevelRanges.CardBackground, RoundedCornerShape(8.dp))
                        .border(1.dp, LevelRanges.Stroke, RoundedCornerShape(8.dp))
                ) {
                    SettingsRow(
                        R.string.account_settings,
                        true,
                        onClick = { onEvent(SettingsClicked) })
                    SettingsRow(
                        R.string.preferences,
                        false,
                        onClick = { onEvent(SubscriptionClicked) })
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
        // Edit actions pinned to the bottom while a field is being edited
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .align(Alignment.BottomCenter)
                .background(LevelRanges.ScreenBackground)
        ) {
            // It is drawn in the outer Box after the column, so it overlaps the bottom of the
            // content rather than pushing it up. It is visible while any field is in edit mode,
            // enabled only when state.hasChanges is true, and a tap sends SaveClicked.
            ExpandableSection(
                state.editType != null,
                state.hasChanges,
            ) { onEvent(SaveClicked) }
        }
    }
}

/**
 * Entry composable: the Hilt view model supplies the state and receives events, and side effects
 * run in a coroutine tied to this composition.
 */
@Composable
fun ProfileScreen(
    navController: androidx.navigation.NavHostController,
    viewModel: ProfileViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val state = viewModel.state.value
    // The key is a constant, so the effect starts once when ProfileScreen enters composition and
    // is cancelled when it leaves; recomposition does not restart it.
    LaunchedEffect("side-effects_key") {
        with(CollectFlowCoroutine(viewModel, navController as ItemsSource, context)) { invokeSuspend() }
    }
    ProfileContent(
        state = state,
        onEvent = viewModel::sendEvent
    )
    LoadingOverlay(viewModel.state.value.loading)
}
