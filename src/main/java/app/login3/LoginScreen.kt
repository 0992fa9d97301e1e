/*
 * Draws the login screen and connects it to LoginViewModel. LoginScreen reads the view model's
 * state and starts one collector that sends the model's effects through the nav controller. It
 * also turns user actions into LoginEvent objects for handleEvent. LoginContent keeps the typed
 * email and password in its own remembered state. It stacks a scrollable form, a back arrow, a
 * bottom login button and an optional error card in one Box, and only the credentials leave it,
 * through onLogin.
 */
package app.login3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.di.DrawableIds
import app.di.StringIds
import app.ui.common.DismissibleErrorCard
import app.ui.compose2.HintText
import app.ui.common.LoadingOverlay
import common.EmailPasswordFields as LoginForm
import app.ui.components.PrimaryButton
import app.ui.compose2.PulsingIconButton
import common.SectionTitle
import app.ui.theme.AppColors
import com.quarefen.heartratemonitor.data.model.ErrorData

/**
 * The link does no navigation itself; the caller supplies the click action.
 */
@Composable
fun ForgotPasswordLink(onClick: () -> Unit) {
    // Padding comes before clickable in the chain, so only the text itself reacts to taps, not the
    // 16 dp margin around it.
    Text(
        text = stringResource(StringIds.forgot_password),
        modifier = Modifier
            .wrapContentHeight()
            .padding(16.dp)
            .clickable { onClick() },
        color = AppColors.linkText,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.labelLarge
    )
}

@Composable
fun LoginScreen(
    navController: NavHostController,
    viewModel: LoginViewModel = hiltViewModel()
) {
    // State is read during composition and passed down as plain values, so LoginContent never
    // touches the view model.
    val state = viewModel.state.value
    // The constant key starts this effect once when the screen enters composition and keeps it
    // across recompositions, so a single collector handles effects until the screen leaves.
    LaunchedEffect("side-effects_key") {
        // Each emitted effect, such as SettingsEvent after back or BackEvent after a successful
        // sign-in, goes to the collector that handleNavigation returns.
        viewModel.effectFlow.collect(navController.handleNavigation())
    }
    LoginContent(
        onForgotPassword = { viewModel.handleEvent(LoginEvent.ResetEvent) },
        onLogin = { email, password -> viewModel.handleEvent(SignInEvent(email, password)) },
        onBack = { viewModel.handleEvent(LoginEvent.BackEvent) },
        onDismissError = { viewModel.handleEvent(LoginEvent.DismissErrorEvent) },
        error = state.error,
        description = stringResource(state.description)
    )
    // Declared after LoginContent, so the overlay is drawn on top of the whole screen while
    // loading is true.
    LoadingOverlay(viewModel.state.value.loading)
}

/**
 * Everything going out passes through the four callbacks, and only the error and the
 * already-resolved description string come in.
 */
@Composable
fun LoginContent(
    onForgotPassword: () -> Unit,
    onLogin: (String, String) -> Unit,
    onBack: () -> Unit,
    onDismissError: () -> Unit,
    error: ErrorData?,
    description: String
) {
    // Held locally, so typed text survives recomposition but is not part of LoginState and is sent
    // out only on login.
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    // The error flags go to LoginForm with the fields; this composable only reads them to gate the
    // login button.
    val emailError = remember { mutableStateOf(false) }
    val passwordError = remember { mutableStateOf(false) }

    // Box children stack in declaration order, so the back arrow, bottom button and error card are
    // drawn over the scrolling column.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background, RectangleShape)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        // Scroll plus imePadding lets the form scroll when the keyboard opens instead of being
        // covered.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .verticalScroll(rememberScrollState())
                .imePadding(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(8.dp))
            // The heart button has an empty click handler, so tapping it does nothing here.
            PulsingIconButton(180.dp, 100.dp, DrawableIds.ic_heart, onClick = {})
            HintText(stringResource(StringIds.heart_rate))
            SectionTitle(description)

            // The four MutableState holders are passed directly, so whatever LoginForm writes into
            // them drives the button check below.
            LoginForm(email, password, emailError, passwordError)
            Spacer(Modifier.height(24.dp))
            ForgotPasswordLink(onForgotPassword)
        }
        // With no alignment given, the arrow sits at the Box's top-start corner. Its null
        // contentDescription gives accessibility services no label.
        Image(
            painter = painterResource(DrawableIds.ic_arrow_back),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 20.dp)
                .clip(CircleShape)
                .clickable {
                    onBack()
                }
        )
        // Aligned to the bottom and padded by the keyboard inset, so the login button stays above
        // the soft keyboard.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .imePadding()
                .padding(bottom = 24.dp)
                .background(AppColors.bottomBarBackground, RectangleShape)
        ) {
            val loginButtonEnabled = !emailError.value && !passwordError.value &&
                    email.value.isNotEmpty() && password.value.isNotEmpty()
            // The lambda reads the text values at click time, not at composition time.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                text = stringResource(StringIds.login),
                enabled = loginButtonEnabled,
                onClick = { onLogin(email.value, password.value) }
            )
        }
        // Declared last so the card covers the other children. Dismissing calls onDismissError,
        // which clears the error in the view model and hides the card.
        if (error != null) {
            DismissibleErrorCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                message = error.message,
                messageResId = error.messageResId,
                onDismiss = onDismissError
            )
        }
    }
}
