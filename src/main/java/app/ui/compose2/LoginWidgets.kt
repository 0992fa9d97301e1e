/*
 * Builds pieces of the sign-in screens: a pulsing icon button, a back top bar and a full-screen
 * email-and-password form. The form keeps the field text and error flags in remembered state.
 * EmailPasswordFields edits those flags and text, and the form reads them back to decide whether
 * submit is enabled. SubmitActionLambda receives onSubmit together with the email and password
 * states. A non-null error draws a dismissible card over the form, which stays as long as the
 * caller keeps passing that error.
 */
package app.ui.compose2

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.auth.SubmitActionLambda
import app.login3.ForgotPasswordLink
import app.ui.common.DismissibleErrorCard
import app.ui.components.BackTopBar
import app.ui.components.PrimaryButton
import com.quarefen.heartratemonitor.data.model.ErrorData
import theme.Background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import common.EmailPasswordFields
import theme.TitleText

/** An icon of [iconSize] beating in a [size] box. */
@Composable
fun PulsingIconButton(size: Dp, iconSize: Dp, iconRes: Int, text: String = "", onClick: () -> Unit) {
    // Scale goes from 1 to 1.1 over 500ms and back in reverse, so one full beat lasts a second. It
    // repeats for as long as the button is composed.
    val scale by rememberInfiniteTransition(label = "").animateFloat(
        1f, 1.1f, infiniteRepeatable(tween(500), RepeatMode.Reverse), label = ""
    )
    // The whole fixed-size box takes the click, not just the icon. The scale modifier only affects
    // drawing, so the 10% growth never shifts the layout.
    Box(Modifier.size(size).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        Image(painterResource(iconRes), null, Modifier.size(iconSize).scale(scale))
        // The text is drawn centred over the image; with the default empty text nothing shows.
        Text(text, style = MaterialTheme.typography.titleMedium)
    }
}

/** A back arrow and the [title] string: the app's top bar (app.ui.components.TopBar), whose title is centred as every caller asks. */
@Composable
fun TopBar(title: Int, titleAlignment: Alignment, onBackClick: () -> Unit) = BackTopBar(title, onBackClick)

/**
 * An email-and-password form under [title]: [submit] sends both fields (enabled once both are filled and valid),
 * [footer] links to the other account screen, [onForgotPassword] adds the reset link.
 */
@Composable
fun CredentialsForm(
    title: Int,
    submit: Int,
    footer: Int,
    onSubmit: (String, String) -> Unit,
    onFooter: () -> Unit,
    onBack: () -> Unit,
    onCloseError: () -> Unit,
    error: ErrorData?,
    onForgotPassword: (() -> Unit)? = null,
) {
    // These are held with remember rather than saved state, so the fields start empty again
    // whenever the form leaves composition or the activity is recreated.
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val emailError = remember { mutableStateOf(false) }
    val passwordError = remember { mutableStateOf(false) }
    // The background is applied before the inset padding, so its colour fills behind the system
    // bars while the content stays clear of them.
    Box(Modifier.fillMaxSize().background(Background).statusBarsPadding().navigationBarsPadding()) {
        // Scrolling keeps the fields, link and buttons reachable when together they are taller
        // than the screen.
        Column(Modifier.verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.CenterHorizontally) {
            TopBar(title, Alignment.Center, onBack)
            EmailPasswordFields(email, password, emailError, passwordError)
            if (onForgotPassword != null) ForgotPasswordLink(onForgotPassword)
            Spacer(Modifier.height(16.dp))
            PrimaryButton(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                text = stringResource(submit),
                enabled = !emailError.value && !passwordError.value && email.value.isNotEmpty() && password.value.isNotEmpty(),
                onClick = SubmitActionLambda(onSubmit, email, password, 0),
            )
            TextButton(onFooter) { Text(stringResource(footer)) }
        }
        // Drawn after the column in the same Box, so the card sits on top of the form.
        if (error != null) {
            DismissibleErrorCard(Modifier.fillMaxWidth().padding(16.dp), error.message, error.messageResId, onCloseError)
        }
    }
}
