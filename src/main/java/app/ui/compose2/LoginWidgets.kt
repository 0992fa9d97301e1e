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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.di.StringIds
import app.form.TextInputListener
import theme.ColorError
import theme.TitleText

/** An icon of [iconSize] beating in a [size] box. */
@Composable
fun PulsingIconButton(size: Dp, iconSize: Dp, iconRes: Int, text: String = "", onClick: () -> Unit) {
    val scale by rememberInfiniteTransition(label = "").animateFloat(
        1f, 1.1f, infiniteRepeatable(tween(500), RepeatMode.Reverse), label = ""
    )
    Box(Modifier.size(size).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        Image(painterResource(iconRes), null, Modifier.size(iconSize).scale(scale))
        Text(text, style = MaterialTheme.typography.titleMedium)
    }
}

@Composable
fun SectionTitle(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 16.dp),
        color = TitleText,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.headlineMedium,
    )
}

/** Email and password fields; each flags itself through [TextInputListener]'s rules. */
@Composable
fun LoginForm(
    email: MutableState<String>,
    password: MutableState<String>,
    emailError: MutableState<Boolean>,
    passwordError: MutableState<Boolean>,
) {
    Column(Modifier.fillMaxWidth()) {
        InputField(StringIds.enter_your_email, email, emailError, 1, StringIds.error_email)
        Spacer(Modifier.height(8.dp))
        PasswordField(StringIds.enter_your_password, password, passwordError)
    }
}

@Composable
fun PasswordField(label: Int, value: MutableState<String>, isError: MutableState<Boolean>) =
    InputField(label, value, isError, 0, StringIds.password_six_symbols)

/** A text field whose input goes through [TextInputListener] rule [rule] (0 password, 1 email). */
@Composable
fun InputField(label: Int, value: MutableState<String>, isError: MutableState<Boolean>, rule: Int, errorText: Int) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        OutlinedTextField(
            value = value.value,
            onValueChange = TextInputListener(value, isError, rule),
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(label)) },
            isError = isError.value,
            singleLine = true,
            shape = RoundedCornerShape(4.dp),
            visualTransformation = if (rule == 0) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(keyboardType = if (rule == 0) KeyboardType.Password else KeyboardType.Email),
        )
        if (isError.value) {
            Text(stringResource(errorText), color = ColorError, style = MaterialTheme.typography.bodySmall)
        }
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
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val emailError = remember { mutableStateOf(false) }
    val passwordError = remember { mutableStateOf(false) }
    Box(Modifier.fillMaxSize().background(Background).statusBarsPadding().navigationBarsPadding()) {
        Column(Modifier.verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.CenterHorizontally) {
            TopBar(title, Alignment.Center, onBack)
            LoginForm(email, password, emailError, passwordError)
            if (onForgotPassword != null) ForgotPasswordLink(onForgotPassword)
            Spacer(Modifier.height(16.dp))
            PrimaryButton(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                text = stringResource(submit),
                enabled = !emailError.value && !passwordError.value && email.value.isNotEmpty() && password.value.isNotEmpty(),
                onClick = { onSubmit(email.value, password.value) },
            )
            TextButton(onFooter) { Text(stringResource(footer)) }
        }
        if (error != null) {
            DismissibleErrorCard(Modifier.fillMaxWidth().padding(16.dp), error.message, error.messageResId, onCloseError)
        }
    }
}
