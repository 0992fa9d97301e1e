/*
 * Gathers shared helpers and Compose building blocks for form and choice screens: Log wrappers
 * gated by one shared threshold, small array and argument checks, window and Handler compatibility
 * helpers, and composables for text, fields, options, pickers and images. The field composables
 * write straight into caller-owned MutableState and clear the matching error flag on every edit,
 * so the caller only has to set that flag. The choice screens keep their selection in remembered
 * state and give the chosen OptionItem list to onEventSent only when the LoadingButton is pressed.
 * FeatureScreen ties a Koin-provided ScreenViewModel to ScreenContent, forwarding events to it and
 * starting its effect handling once.
 */
package common

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.h_2
import android.util.Log
import android.view.View
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect as ComposeRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.quarefen.heartratemonitor.R
import com.quarefen.heartratemonitor.data.model.Gender
import com.quarefen.heartratemonitor.data.model.HYDRATION_RANGE_FL_OZ
import com.quarefen.heartratemonitor.data.model.HYDRATION_RANGE_FL_OZ2
import com.quarefen.heartratemonitor.data.model.HYDRATION_RANGE_ML
import com.quarefen.heartratemonitor.data.model.HydrationUnitsType
import content.ScreenContent
import f9.l0_2
import g1.y_2
import g5.j1_2 as WindowInsetsApi30
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import loading.LoadingIndicator
import options.OptionItem
import org.koin.androidx.compose.koinViewModel
import app.ui.picker.ListItemPicker
import app.ui.picker.NumberPicker
import app.ui.components.LoadingButton
import app.ui.components.highlightedText
import screen.ScreenViewModel
import theme.AccentColor
import theme.BackgroundColor
import theme.ErrorColor
import theme.FocusedBorderColor
import theme.SelectedBackgroundColor
import theme.SelectedBorderColor
import theme.SubtitleTextColor
import theme.TextPrimaryColor
import theme.TitleTextColor
import theme.UnselectedBackgroundColor
import theme.UnselectedBorderColor

/**
 * Global threshold read by isLoggable for every log helper below; any message at or above it is
 * written whatever the per-tag setting, so raising it (for example to Log.ERROR) leaves lower
 * levels to Log.isLoggable.
 */
var minLogLevel = Log.DEBUG

fun intsEqual(left: Int, right: Int): Boolean = left == right

/**
 * Nulls the half-open range from..to-1, so from 2 to 5 clears indices 2, 3 and 4; from >= to does
 * nothing, and an index outside the array throws ArrayIndexOutOfBoundsException.
 */
fun clearArrayRange(os: Array<Any?>, from: Int, to: Int) {
    for (i in from until to) {
        os[i] = null
    }
}

/**
 * Each log helper asks isLoggable first, so raising minLogLevel silences a level unless the tag
 * itself is enabled for it.
 */
fun logDebug(tag: String, msg: String) {
    if (isLoggable(Log.DEBUG, tag)) {
        Log.d(tag, msg)
    }
}

fun logWarning(tag: String, msg: String) {
    if (isLoggable(Log.WARN, tag)) {
        Log.w(tag, msg)
    }
}

fun logWarningWithCause(tag: String, msg: String, e: Throwable) {
    if (isLoggable(Log.WARN, tag)) {
        Log.w(tag, msg, e)
    }
}

fun logError(tag: String, msg: String) {
    if (isLoggable(Log.ERROR, tag)) {
        Log.e(tag, msg)
    }
}

fun logErrorWithCause(tag: String, msg: String, e: Throwable) {
    if (isLoggable(Log.ERROR, tag)) {
        Log.e(tag, msg, e)
    }
}

/**
 * Passes if the level reaches the global threshold or the platform enables the tag; with
 * minLogLevel at DEBUG (3), WARN (5) and ERROR (6) always pass, while with minLogLevel at ERROR a
 * WARN message needs Log.isLoggable(tag, WARN).
 */
fun isLoggable(level: Int, tag: String): Boolean = minLogLevel <= level || Log.isLoggable(tag, level)

/**
 * Returns the five bits starting at offset; for example 2912 shifted right by 5 gives 91, and 91
 * masked with 31 gives 27.
 */
fun extractFiveBits(int: Int, offset: Int): Int {
    // (1 shl 5) - 1 is 31, the low five bits set.
    val mask = (1 shl 5) - 1
    return (int shr offset) and mask
}

// Rotates the content around its center; a zero angle leaves the modifier untouched.
fun createRoundedShape(cornerRadius: Float): Modifier =
    if (cornerRadius != 0f) Modifier.graphicsLayer(rotationZ = cornerRadius) else Modifier

fun createSolidBorderStroke(strokeWidth: Dp, color: Color): BorderStroke =
    BorderStroke(strokeWidth, SolidColor(color))

/**
 * Math.round on Float rounds halves up, so 1.5 becomes 2 and -1.5 becomes -1 on each edge.
 */
fun toIntRect(rect: ComposeRect): IntRect {
    return IntRect(
        left = Math.round(rect.left),
        top = Math.round(rect.top),
        right = Math.round(rect.right),
        bottom = Math.round(rect.bottom)
    )
}

/**
 * On API 30 and up the work goes to WindowInsetsApi30.a; below that the three layout flags on the
 * decor view are cleared when lightIcons is true and set when it is false, leaving all other
 * systemUiVisibility bits as they were.
 */
fun setLightStatusBar(window: Window, lightIcons: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        WindowInsetsApi30.a(window, lightIcons)
    } else {
        val decorView = window.decorView
        val flags = decorView.systemUiVisibility
        @Suppress("DEPRECATION")
        decorView.systemUiVisibility = if (lightIcons) {
            flags and (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN).inv()
        } else {
            flags or (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
    }
}

/**
 * Registers a back callback tied to the current lifecycle owner and removes it when this leaves
 * composition or the owner or dispatcher changes.
 */
@Composable
fun BackPressHandler(enabled: Boolean = true, onBack: () -> Unit) {
    // Keeps the latest onBack so the remembered callback never calls a stale lambda and does not
    // need to be rebuilt when onBack changes.
    val currentOnBack by rememberUpdatedState(onBack)
    // Created once per composition; its constructor argument only sets the first enabled state,
    // and the SideEffect below keeps it in step afterwards.
    val backCallback = remember {
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                currentOnBack()
            }
        }
    }
    // Runs after every successful composition, so a change to enabled reaches the already
    // registered callback.
    SideEffect {
        backCallback.isEnabled = enabled
    }
    // Throws IllegalStateException with this message when no dispatcher owner is provided in the
    // composition.
    val backDispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
    }.onBackPressedDispatcher
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on both owner and dispatcher so a change to either removes the callback and adds it
    // again to the new pair.
    DisposableEffect(lifecycleOwner, backDispatcher) {
        backDispatcher.addCallback(lifecycleOwner, backCallback)
        onDispose {
            backCallback.remove()
        }
    }
}

/**
 * Places the email and password fields one above the other with an 8 dp gap, both editable and
 * with the default password label.
 */
@Composable
fun EmailPasswordFields(
    email: MutableState<String>,
    password: MutableState<String>,
    invalidEmail: MutableState<Boolean>,
    invalidPass: MutableState<Boolean>,
) {
    Column(Modifier.fillMaxWidth()) {
        EmailField(email = email, invalidEmail = invalidEmail)
        Spacer(Modifier.height(8.dp))
        PasswordField(password = password, invalidPass = invalidPass)
    }
}

@Composable
fun EmailField(
    readOnly: Boolean = false,
    email: MutableState<String>,
    invalidEmail: MutableState<Boolean>,
) {
    Column(Modifier.fillMaxWidth()) {
        // Typing stores the text and resets invalidEmail, so the error shows only until the next
        // edit after the caller sets it.
        OutlinedTextField(
            value = email.value,
            onValueChange = { value ->
                email.value = value
                invalidEmail.value = false
            },
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            readOnly = readOnly,
            label = { Text(stringResource(R.string.enter_your_email)) },
            placeholder = { Text(stringResource(R.string.enter_your_email)) },
            trailingIcon = {
                if (!readOnly && email.value.isNotEmpty()) {
                    // The clear button only empties the text; invalidEmail keeps its current
                    // value.
                    IconButton(onClick = { email.value = "" }) {
                        Icon(Icons.Default.Clear, contentDescription = null)
                    }
                }
            },
            isError = invalidEmail.value,
            maxLines = 1,
            shape = RoundedCornerShape(4.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = FocusedBorderColor,
                unfocusedBorderColor = TextPrimaryColor,
                errorBorderColor = ErrorColor,
            ),
        )
        // The error text is drawn below the field only while invalidEmail is true.
        if (invalidEmail.value) {
            Text(
                text = stringResource(R.string.error_email),
                modifier = Modifier.padding(start = 16.dp, bottom = 8.dp),
                color = ErrorColor,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

@Composable
fun InfoCard(description: String, title: String = stringResource(R.string.good_to_know)) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White, contentColor = Color.White),
        elevation = v1.k4_2.k(62, 8),
    ) {
        // Both texts set their own colors, so the white contentColor of the card does not reach
        // them.
        Column(Modifier.padding(16.dp)) {
            Text(text = title, color = TitleTextColor, style = MaterialTheme.typography.titleMedium)
            Text(text = description, color = SubtitleTextColor, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/**
 * Widens a positive span to Long, so 3 gives 3L; zero or a negative value throws
 * IllegalArgumentException with the message below.
 */
fun gridItemSpan(span: Int): Long {
    require(span > 0) { "The span value should be higher than 0" }
    return span.toLong()
}

@Composable
fun HeadlineText(
    modifier: Modifier,
    text: String?,
    textRes: Int? = null,
    color: Color = TitleTextColor,
    textAlign: TextAlign,
) {
    // A non-null text wins even when textRes is given; with both null the headline is empty.
    val resolvedText = text ?: if (textRes != null) stringResource(textRes) else ""
    Text(
        text = resolvedText,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = MaterialTheme.typography.headlineSmall,
    )
}

/**
 * Lets the user pick an amount and a unit; every change writes value1, value2 and hydrationType,
 * sets selected to true and calls onHydrationSelect with the current amount and unit.
 */
@Composable
fun HydrationPicker(
    selected: MutableState<Boolean>,
    value1: MutableIntState,
    value2: MutableIntState,
    hydrationType: MutableState<HydrationUnitsType>,
    units: ArrayList<String>,
    onHydrationSelect: (Int, Int, HydrationUnitsType) -> Unit,
) {
    // The first picker's range follows the unit at first composition and is swapped in the unit
    // callback below.
    val primaryRange = remember {
        mutableStateOf(
            if (hydrationType.value == HydrationUnitsType.ML) HYDRATION_RANGE_ML else HYDRATION_RANGE_FL_OZ
        )
    }
    // The second picker's range is never changed after it is remembered.
    val secondaryRange = remember { mutableStateOf(HYDRATION_RANGE_FL_OZ2) }
    // Throws NoSuchElementException if no entry in units equals the units of the starting
    // hydrationType.
    val selectedUnit = remember { mutableStateOf(units.first { hydrationType.value.units == it }) }
    // Starts at 0.5 whatever the starting unit; only a unit change sets 0.33, which splits the row
    // into three equal parts when the second picker is shown.
    val pickerWeight = remember { mutableFloatStateOf(0.5f) }
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        NumberPicker(
            modifier = Modifier.weight(pickerWeight.floatValue),
            value = value1.intValue,
            onValueChange = { _, newValue ->
                value1.intValue = newValue
                selected.value = true
                onHydrationSelect(value1.intValue, value2.intValue, hydrationType.value)
            },
            range = primaryRange.value,
            textStyle = MaterialTheme.typography.bodyLarge.copy(color = TitleTextColor, fontSize = 24.sp),
            shape = RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp),
        )
        // Fluid ounces get an extra picker for the fractional part.
        if (selectedUnit.value == HydrationUnitsType.FL_OZ.units) {
            NumberPicker(
                modifier = Modifier.weight(pickerWeight.floatValue),
                value = value2.intValue,
                onValueChange = { _, newValue ->
                    value2.intValue = newValue
                    selected.value = true
                    onHydrationSelect(value1.intValue, value2.intValue, hydrationType.value)
                },
                range = secondaryRange.value,
                textStyle = MaterialTheme.typography.bodyLarge.copy(color = TitleTextColor, fontSize = 24.sp),
                shape = RoundedCornerShape(0.dp),
            )
        }
        // Switching unit does not reset value1 or value2; any string other than the FL_OZ units
        // maps to ML.
        ListItemPicker(
            modifier = Modifier.weight(pickerWeight.floatValue),
            value = selectedUnit.value,
            onValueChange = { _, unit ->
                selectedUnit.value = unit
                hydrationType.value =
                    if (unit == HydrationUnitsType.FL_OZ.units) HydrationUnitsType.FL_OZ else HydrationUnitsType.ML
                primaryRange.value =
                    if (hydrationType.value == HydrationUnitsType.ML) HYDRATION_RANGE_ML else HYDRATION_RANGE_FL_OZ
                pickerWeight.floatValue = if (hydrationType.value == HydrationUnitsType.ML) 0.5f else 0.33f
                selected.value = true
                onHydrationSelect(value1.intValue, value2.intValue, hydrationType.value)
            },
            list = units,
            textStyle = MaterialTheme.typography.bodyLarge.copy(color = TitleTextColor, fontSize = 24.sp),
            shape = RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp),
        )
    }
}

@Composable
fun SectionTitle(text: String?) {
    // Null text shows as empty; the accent color is passed to highlightedText for the styled text.
    Text(
        text = highlightedText(text ?: "", AccentColor),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = TitleTextColor,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.headlineMedium,
    )
}

/**
 * Uses the remote branch when an image URL is present or no resource is given, and draws the local
 * resource directly otherwise.
 */
@Composable
fun OnboardingImage(modifier: Modifier, imageUrl: String?, imageRes: Int?) {
    // Stays false until AsyncImage reports success; until then the modifier is first passed
    // through h_2.Z.
    val imageLoaded = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val contentScale = h3.l_2.a
    if (!imageUrl.isNullOrEmpty() || imageRes == null) {
        val imageModifier = if (imageLoaded.value) modifier else h_2.Z(modifier)
        // The request builder is rebuilt on every composition from the URL and, in the remote
        // branch, the resource or bg_ob_finish_1 when none is given.
        val builder = ga.h_2(context)
        builder.c = imageUrl
        builder.d(imageUrl)
        builder.g = imageUrl
        builder.v = ga.b_2.ENABLED
        builder.u = builder.v
        builder.c(imageRes ?: R.drawable.bg_ob_finish_1)
        builder.b()
        val request = builder.a()
        AsyncImage(
            model = request,
            contentDescription = "",
            modifier = imageModifier,
            onSuccess = { imageLoaded.value = true },
            contentScale = contentScale,
        )
    } else {
        Image(
            painter = painterResource(imageRes),
            contentDescription = "",
            modifier = modifier,
            contentScale = contentScale,
        )
    }
}

@Composable
fun SingleChoiceContent(
    gender: Gender?,
    title: String?,
    buttonText: String?,
    content: List<OptionItem>,
    onEventSent: (List<OptionItem>) -> Unit,
) {
    // -1 means nothing is chosen; tapping a row stores its index, so exactly one row shows as
    // selected.
    val selectedIndex = remember { mutableIntStateOf(-1) }
    val context = LocalContext.current
    Box(Modifier.fillMaxSize().background(BackgroundColor)) {
        Column(
            modifier = Modifier.padding(vertical = 24.dp).fillMaxSize(),
            verticalArrangement = g1.k.d,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(y_2.c(Modifier))
            ScreenTitle(title)
            Spacer(Modifier.height(16.dp))
            LazyColumn(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                itemsIndexed(content) { index, item ->
                    RadioOption(
                        text = item.title ?: "",
                        selected = selectedIndex.intValue == index,
                        onClick = { selectedIndex.intValue = index },
                    )
                }
            }
            // Enabled only once an index is chosen, so the click sends a one-item list holding the
            // chosen OptionItem.
            LoadingButton(Modifier.fillMaxWidth().padding(16.dp), buttonText.orEmpty(), selectedIndex.intValue != -1) {
                onEventSent(listOf(content[selectedIndex.intValue]))
            }
        }
    }
}

@Composable
fun DescriptionText(text: String?) {
    Text(
        text = text ?: "",
        modifier = Modifier.padding(20.dp),
        color = SubtitleTextColor,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge,
    )
}

@Composable
fun CheckboxOption(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier
            .height(64.dp)
            .fillMaxWidth()
            .background(
                if (checked) SelectedBackgroundColor else UnselectedBackgroundColor,
                RoundedCornerShape(8.dp)
            )
            .border(1.dp, if (checked) SelectedBorderColor else UnselectedBorderColor, RoundedCornerShape(8.dp))
            .selectable(selected = checked, onClick = { onCheckedChange(!checked) }),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = { value -> onCheckedChange(value) },
            modifier = Modifier.padding(10.dp),
            colors = CheckboxDefaults.colors(
                checkedColor = SelectedBorderColor,
                uncheckedColor = UnselectedBorderColor,
                checkmarkColor = Color.White,
            ),
        )
        Text(
            text = text,
            modifier = Modifier,
            style = MaterialTheme.typography.titleMedium.copy(color = TextPrimaryColor),
        )
    }
}

@Composable
fun RadioOption(
    modifier: Modifier = Modifier.height(64.dp).fillMaxWidth(),
    text: String,
    selected: Boolean,
    imageRes: Int? = null,
    onClick: (String) -> Unit,
) {
    // The label takes less room when an image is shown next to it.
    val textWeight = if (imageRes == null) 0.8f else 0.6f
    // Row and radio button both call onClick with the label text, so a caller tells options apart
    // by their text.
    Row(
        modifier = modifier
            .background(
                if (selected) SelectedBackgroundColor else UnselectedBackgroundColor,
                RoundedCornerShape(8.dp)
            )
            .border(1.dp, if (selected) SelectedBorderColor else UnselectedBorderColor, RoundedCornerShape(8.dp))
            .selectable(selected = selected, onClick = { onClick(text) }),
        horizontalArrangement = g1.k.g,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(
            selected = selected,
            onClick = { onClick(text) },
            modifier = Modifier.padding(10.dp),
            colors = RadioButtonDefaults.colors(
                selectedColor = SelectedBorderColor,
                unselectedColor = UnselectedBorderColor,
            ),
        )
        Text(
            text = text,
            modifier = Modifier.weight(textWeight),
            style = MaterialTheme.typography.titleMedium.copy(color = TextPrimaryColor),
        )
        // The image is only added when a resource is given, matching the smaller text weight
        // chosen above.
        if (imageRes != null) {
            Image(
                painter = painterResource(imageRes),
                contentDescription = null,
                alignment = k2.b_2.f,
            )
        }
        Spacer(Modifier.width(16.dp))
    }
}

@Composable
fun ScreenTitle(text: String?) {
    Text(
        text = highlightedText(text ?: "", AccentColor),
        modifier = Modifier.padding(horizontal = 20.dp),
        color = TitleTextColor,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.headlineLarge,
    )
}

@Composable
fun MultiChoiceContent(
    title: String?,
    description: String?,
    buttonText: String?,
    content: List<OptionItem>,
    onEventSent: (List<OptionItem>) -> Unit,
) {
    // Holds selections in the order they were checked and survives recomposition.
    val selectedItems = remember { mutableStateListOf<OptionItem>() }
    Column(
        modifier = Modifier.fillMaxSize().background(BackgroundColor),
        verticalArrangement = g1.k.d,
    ) {
        Spacer(Modifier.height(24.dp))
        // Only the middle column scrolls, so the button below stays on screen however many options
        // there are.
        Column(
            modifier = y_2.c(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())),
            verticalArrangement = g1.k.d,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            InfoCard(description = description ?: "")
            ScreenTitle(title ?: "")
            Spacer(Modifier.height(16.dp))
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                content.forEach { item ->
                    CheckboxOption(
                        text = item.title ?: "",
                        checked = selectedItems.any { it.id == item.id },
                        onCheckedChange = { checked ->
                            if (checked) selectedItems.add(item) else selectedItems.remove(item)
                        },
                    )
                    Spacer(Modifier.height(12.dp))
                }
            }
        }
        // Enabled while at least one item is selected; toList hands the callback a copy, so later
        // taps do not change the list it got.
        LoadingButton(Modifier.fillMaxWidth().padding(16.dp), buttonText.orEmpty(), selectedItems.isNotEmpty()) {
            onEventSent(selectedItems.toList())
        }
    }
}

@Composable
fun PasswordField(
    labelRes: Int = R.string.enter_your_password,
    password: MutableState<String>,
    invalidPass: MutableState<Boolean>,
) {
    // Visibility is local to this field and resets to hidden whenever the field leaves
    // composition.
    val passwordVisible = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth()) {
        // As in EmailField, each edit stores the text and resets invalidPass.
        OutlinedTextField(
            value = password.value,
            onValueChange = { value ->
                password.value = value
                invalidPass.value = false
            },
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            label = { Text(stringResource(labelRes)) },
            placeholder = { Text(stringResource(labelRes)) },
            trailingIcon = {
                IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                    Icon(
                        if (passwordVisible.value) Icons.Default.Visibility else Icons.Default.VisibilityOff,
                        contentDescription = null,
                    )
                }
            },
            isError = invalidPass.value,
            visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done,
            ),
            maxLines = 1,
            shape = RoundedCornerShape(4.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = FocusedBorderColor,
                unfocusedBorderColor = TextPrimaryColor,
                errorBorderColor = ErrorColor,
            ),
        )
        // Shown only while invalidPass is true, with a fixed message whatever labelRes is.
        if (invalidPass.value) {
            Text(
                text = stringResource(R.string.password_six_symbols),
                modifier = Modifier.padding(start = 16.dp),
                color = ErrorColor,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

@Composable
fun FeatureScreen(navController: l0_2) {
    // The view model comes from Koin; state.value is read here and again for the loading flag
    // below.
    val viewModel = koinViewModel<ScreenViewModel>()
    val state = viewModel.state.value
    val context = LocalContext.current
    // The constant key starts handleEffects once when this enters composition and does not restart
    // it on recomposition.
    LaunchedEffect("side-effects_key") {
        viewModel.handleEffects(navController, context)
    }
    ScreenContent(state = state, onEventSent = { event -> viewModel.setEvent(event) })
    LoadingIndicator(isLoading = viewModel.state.value.loading)
    BackPressHandler { viewModel.onBackPressed() }
}

/**
 * Compares length elements from offset with other using equals; for example offset 1 and length 2
 * over [a, b, c, d] match [b, c], and a size mismatch returns false before any element is read.
 */
fun subarrayContentEquals(array: Array<Any?>, offset: Int, length: Int, other: List<*>): Boolean {
    if (length != other.size) {
        return false
    }
    for (i in 0 until length) {
        if (array[offset + i] != other[i]) {
            return false
        }
    }
    return true
}

/**
 * Formats the slice like a list, for example "x" and null give "[x, null]"; an element that is
 * thisCollection itself prints as "(this Collection)" so the list is not printed inside itself.
 */
fun subarrayContentToString(array: Array<Any?>, offset: Int, length: Int, thisCollection: Collection<*>): String {
    // The capacity is only a starting size; StringBuilder grows as needed.
    val builder = StringBuilder(length * 3 + 2)
    builder.append("[")
    for (i in 0 until length) {
        if (i > 0) {
            builder.append(", ")
        }
        val element = array[offset + i]
        if (element === thisCollection) {
            builder.append("(this Collection)")
        } else {
            builder.append(element)
        }
    }
    return builder.append("]").toString()
}

fun requireNonNegative(
    argument: Long,
    s: String
) {
    // For example s "count" with argument -1 throws IllegalArgumentException with "count (-1) must
    // be >= 0"; zero passes.
    require(argument >= 0) { "$s ($argument) must be >= 0" }
}

/**
 * Widens an IntArray element by element, so [1, -2] becomes [1L, -2L]; a LongArray is returned as
 * the same object, and null or any other type gives null.
 */
fun Serializable?.toLongArray(): LongArray? {
    return when (this) {
        null -> null
        is IntArray -> LongArray(size) { index -> this[index].toLong() }
        is LongArray -> this
        else -> null
    }
}

/**
 * On API 28 and up b5.i_2.a builds the Handler; below that the Handler(Looper, Callback, boolean)
 * constructor is reached by reflection with a null callback and true.
 */
fun createAsyncHandler(looper: Looper): Handler {
    if (Build.VERSION.SDK_INT >= 28) {
        return b5.i_2.a(looper)
    }
    try {
        return Handler::class.java
            .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
            .newInstance(looper, null, true)
    } catch (e: IllegalAccessException) {
        // When that constructor cannot be found, accessed or instantiated, this logs a warning and
        // falls back to a plain Handler on the same looper.
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        return Handler(looper)
    } catch (e: InstantiationException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        return Handler(looper)
    } catch (e: NoSuchMethodException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        return Handler(looper)
    } catch (e: InvocationTargetException) {
        // The constructor's own failure is rethrown as is when it is a RuntimeException or Error,
        // and wrapped in a RuntimeException otherwise.
        val cause = e.cause
        if (cause is RuntimeException) {
            throw cause
        }
        if (cause is Error) {
            throw cause
        }
        throw RuntimeException(cause)
    }
}
