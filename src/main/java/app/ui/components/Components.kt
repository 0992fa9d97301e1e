/*
 * Supplies small reusable Compose pieces shared across screens: themed text styles, dismissible
 * notices, top bars, inputs, empty and dialog content, and drawing helpers. Many are thin layers.
 * Both notices go through one private Notice, and the top bars all end in TopBar. The email field,
 * empty state and tagged text hand their work to LoginComposables, TextInputListener, AppHelpers
 * and AnnotatedStringParser.
 */
package app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.util.AppHelpers
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.ui.ThemeColors
import app.di.DrawableIds
import app.di.StringIds
import app.form.LoginComposables
import app.form.TextInputListener
import app.form.TrailingIconContent
import app.ui6.AnnotatedStringParser
import com.quarefen.heartratemonitor.data.model.CoverUiModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.cos
import kotlin.math.sin

/** The app's heart picture, beating once; [onFinished] runs when the beat is over. */
@Composable
fun HeartIcon(width: Dp = 120.dp, height: Dp = 120.dp, iconRes: Int, onFinished: () -> Unit) {
    // Remembered so that a recomposition keeps the running animation instead of restarting it from
    // scale 1.
    val beat = remember { Animatable(1f) }
    // Keyed on Unit, so the beat runs once each time the icon enters composition. Leaving
    // composition cancels it, and onFinished is then not called.
    LaunchedEffect(Unit) {
        // The scale goes from 1 to 1.1 over 300 ms and back over another 300 ms, so onFinished
        // runs about 600 ms after start.
        beat.animateTo(1.1f, tween(300))
        beat.animateTo(1f, tween(300))
        onFinished()
    }
    Image(painterResource(iconRes), null, Modifier.size(width, height).scale(beat.value))
}

/**
 * Centred title-coloured text with 16 dp side margins in headlineLarge. Headline below is the same
 * in headlineMedium.
 */
@Composable
fun LargeHeadline(text: String) =
    Text(text, Modifier.fillMaxWidth().padding(horizontal = 16.dp), ThemeColors.Title, textAlign = TextAlign.Center, style = MaterialTheme.typography.headlineLarge)

@Composable
fun Headline(text: String) =
    Text(text, Modifier.fillMaxWidth().padding(horizontal = 16.dp), ThemeColors.Title, textAlign = TextAlign.Center, style = MaterialTheme.typography.headlineMedium)

/**
 * Secondary-coloured centred body text, padded 16 dp at the sides and 8 dp above and below.
 */
@Composable
fun Subtitle(text: String) =
    Text(text, Modifier.fillMaxWidth().padding(16.dp, 8.dp), ThemeColors.Secondary, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyLarge)

@Composable
fun SectionLabel(modifier: Modifier, text: String) =
    Text(text, modifier, ThemeColors.Title, style = MaterialTheme.typography.titleMedium)

@Composable
fun TextLinkButton(text: String, onClick: () -> Unit) =
    TextButton(onClick) { Text(text, color = ThemeColors.Link, style = MaterialTheme.typography.titleSmall) }

/** A notice over the screen that closes on tap: the text of [messageResId], else [message]. */
@Composable
fun ErrorMessage(modifier: Modifier, message: String?, messageResId: Int?, onDismiss: () -> Unit) =
    Notice(modifier, if (messageResId != null) stringResource(messageResId) else message.orEmpty(), ThemeColors.Accent, DrawableIds.ic_close, onDismiss)

/**
 * The same notice as ErrorMessage, but in the success colour and with an optional caller-chosen
 * icon instead of the fixed close icon.
 */
@Composable
fun SuccessMessage(modifier: Modifier, message: String, icon: Int?, onDismiss: () -> Unit) =
    Notice(modifier, message, ThemeColors.Success, icon, onDismiss)

/**
 * The whole rounded row is clickable and dismisses, so the trailing icon is decoration rather than
 * a separate button.
 */
@Composable
private fun Notice(modifier: Modifier, message: String, color: Color, icon: Int?, onDismiss: () -> Unit) {
    Row(
        modifier.background(color, RoundedCornerShape(12.dp)).clickable(onClick = onDismiss).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight gives the text the remaining width, which keeps the icon at the end even for
        // a short message.
        Text(message, Modifier.weight(1f), Color.White, style = MaterialTheme.typography.bodyMedium)
        if (icon != null) Image(painterResource(icon), null)
    }
}

/** The email field; [isError] follows whether the text is a valid address (the first commit's TextInputListener), with its clear icon. */
@Composable
fun EmailInput(email: MutableState<String>, isError: MutableState<Boolean>) {
    // TextInputListener kind 1 receives both states, so one change handler can update the text and
    // the error flag. The error text below the field and the error styling appear only while
    // isError is true.
    OutlinedTextField(
        value = email.value,
        onValueChange = TextInputListener(email, isError, 1),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        label = LoginComposables.emailLabelContent as @Composable () -> Unit,
        placeholder = LoginComposables.enterEmailHintContent as @Composable () -> Unit,
        trailingIcon = g2.b_2.b(-1217396542, TrailingIconContent(email, false), currentComposer) as @Composable () -> Unit,
        supportingText = if (isError.value) ({ Text(stringResource(StringIds.error_email)) }) else null,
        isError = isError.value,
        singleLine = true,
    )
}

/**
 * The back and history buttons draw untinted Images inside an IconButton, so the drawables keep
 * their own colours.
 */
@Composable
fun BackIconButton(onClick: () -> Unit) =
    IconButton(onClick) { Image(painterResource(DrawableIds.ic_arrow_back), null) }

@Composable
fun HistoryIconButton(onClick: () -> Unit) =
    IconButton(onClick) { Image(painterResource(DrawableIds.ic_history), null) }

/**
 * Resolves the string resource, then delegates to the String overload.
 */
@Composable
fun BackTopBar(titleRes: Int, onBack: () -> Unit) = BackTopBar(stringResource(titleRes), onBack)

/** The top bar with the [title] text and a back button that runs [onBack]: the one the other top-bar names hand on to. */
@Composable
fun BackTopBar(title: String, onBack: () -> Unit) = TopBar(title, null, { BackIconButton(onBack) }, {}, onBack, {})

/** A title bar; with [onBack] it also has a back button. */
@Composable
fun ScreenTopBar(titleRes: Int, onBack: (() -> Unit)?) =
    TopBar(stringResource(titleRes), null, { if (onBack != null) BackIconButton(onBack) }, {}, onBack ?: {}, {})

/** The first commit's empty state (AppHelpers.EmptyState): [imageRes], the no-data message and a button that runs [onClick]. */
@Composable
fun EmptyState(imageRes: Int, onClick: () -> Unit) = AppHelpers.EmptyState(imageRes, onClick, currentComposer, 0)

/** The selected period, "d MMM yyyy - d MMM yyyy", which opens the filter on tap. */
@Composable
fun DateRangeSelector(startTime: Long, endTime: Long, onClick: () -> Unit) {
    // The formatter uses the device locale for month names and the default time zone for the day.
    val format = SimpleDateFormat("d MMM yyyy", Locale.getDefault())
    // Modifier order matters here. The first 16/8 dp padding sits outside the white background and
    // click area, and the last 12 dp sits inside them.
    Row(
        Modifier.fillMaxWidth().padding(16.dp, 8.dp).background(Color.White, RoundedCornerShape(8.dp)).clickable(onClick = onClick).padding(12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("${format.format(Date(startTime))} - ${format.format(Date(endTime))}", color = ThemeColors.Title, style = MaterialTheme.typography.bodyMedium)
        Image(painterResource(DrawableIds.ic_history_calendar), null)
    }
}

/** The cover picture: the remote one at [CoverUiModel.url], else the default resource. */
@Composable
fun CoverMedia(modifier: Modifier, muted: Boolean, looping: Boolean, cover: CoverUiModel) {
    // Read once into a local so that the null check smart-casts it for the call.
    val url = cover.url
    if (url != null) {
        // A remote URL takes priority. The default resource, or 0 when there is none, is passed
        // along to RemoteImage.
        app.ui5.RemoteImage(modifier, url, cover.defaultImageRes ?: 0)
    } else if (cover.defaultImageRes != null) {
        // With no URL only the local resource is drawn. With neither a URL nor a resource, nothing
        // is emitted.
        Image(painterResource(cover.defaultImageRes), null, modifier)
    }
}

@Composable
fun AlertDialogContent(icon: Int?, title: String, message: String, onDismissRequest: () -> Unit, button: String) {
    // A white rounded panel holding a centred column of the optional icon, title, message and a
    // full-width button.
    Column(
        Modifier.background(Color.White, RoundedCornerShape(20.dp)).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (icon != null) Image(painterResource(icon), null)
        // This gap stays even without an icon, so a dialog without one has 40 dp above the title
        // (24 dp padding plus 16 dp spacer).
        Spacer(Modifier.height(16.dp))
        Text(title, color = ThemeColors.Title, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleLarge)
        Spacer(Modifier.height(8.dp))
        Text(message, color = ThemeColors.Secondary, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(24.dp))
        // The button shows the button text, and its click only calls onDismissRequest.
        PrimaryButton(Modifier.fillMaxWidth(), button, onClick = onDismissRequest)
    }
}

/** Dots of size [dotSize] every [dotSize] + [spacing] degrees round a circle of [diameter] dp, up to [sweepLimit] degrees, blending colors[0] to colors[1]. */
fun DrawScope.drawDotRing(diameter: Float, dotCount: Int, dotSize: Float, spacing: Float, sweepLimit: Float, colors: List<Color>) {
    // Diameter is given in dp and converted to pixels. Dot centres lie on a circle centred at
    // (radius, radius), so the ring spans a box of diameter pixels from the top-left of the
    // drawing area.
    val radius = diameter.dp.toPx() / 2f
    for (i in 0 until dotCount) {
        // Angles advance by spacing + dotSize degrees and wrap past 360. For example, dotSize 4
        // and spacing 6 give 0, 10, 20 and so on, and i = 37 wraps 370 to 10.
        val angle = (i * (spacing + dotSize)) % 360f
        // This skips instead of stopping, so later indexes that wrap back below the limit are
        // still drawn over earlier dots.
        if (angle > sweepLimit) continue
        val rad = Math.toRadians(angle.toDouble())
        // The colour blends by index over dotCount, so with 10 dots the last one is 9/10 of the
        // way to colors[1]. Angle 0 is at the right, and angles grow clockwise because y points
        // down.
        drawCircle(
            lerp(colors[0], colors[1], i.toFloat() / dotCount),
            dotSize / 2f,
            Offset(radius + (radius * cos(rad)).toFloat(), radius + (radius * sin(rad)).toFloat()),
        )
    }
}

/** The text with the parts between `<` and `>` marks (marks dropped) in [color]. */
@Composable
fun highlightedText(text: String, color: Color): AnnotatedString = AnnotatedStringParser.parseTaggedString(text, color)

/**
 * composed gives each element that uses this modifier its own remembered interaction source. The
 * null indication removes the ripple but keeps the click handling.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(remember { MutableInteractionSource() }, null, onClick = onClick)
}

/** A placeholder background while content loads. */
fun Modifier.shimmer(): Modifier = background(ThemeColors.BorderLight)
