/*
 * Binds LoginViewModel to the shared credentials form. One side-effect collector runs for the
 * screen's lifetime, each button sends a DispatchActionThunk index, and the loading overlay
 * follows state.
 */
package app.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.di.StringIds
import app.hydration.CredentialsSubmitLambda
import app.navigation.ItemsSource
import app.ui.common.LoadingOverlay
import app.ui.compose2.CredentialsForm
import com.quarefen.heartratemonitor.data.model.ErrorData

@Suppress("UNCHECKED_CAST")
@Composable
internal fun SignInScreen(navController: NavHostController, viewModel: LoginViewModel = hiltViewModel()) {
    // With a constant key, the collector starts once and is cancelled when the screen leaves
    // composition.
    LaunchedEffect("side-effects_key") {
        ShowErrorCoroutine(viewModel, navController as ItemsSource)(this)
    }
    SignInContent(
        onForgetPass = DispatchActionThunk(viewModel, 3),
        onLogin = CredentialsSubmitLambda(viewModel, 1) as (String, String) -> Unit,
        onSignUp = DispatchActionThunk(viewModel, 1),
        onBack = DispatchActionThunk(viewModel, 2),
        onCloseError = DispatchActionThunk(viewModel, 0),
        error = viewModel.state.value.error,
    )
    LoadingOverlay(viewModel.state.value.loading)
}

/**
 * Fixes the welcome, login and sign-up string ids and reorders the callbacks into
 * CredentialsForm's order, with onForgetPass last.
 */
@Composable
fun SignInContent(
    onForgetPass: () -> Unit,
    onLogin: (String, String) -> Unit,
    onSignUp: () -> Unit,
    onBack: () -> Unit,
    onCloseError: () -> Unit,
    error: ErrorData?,
) = CredentialsForm(
    StringIds.welcome_back, StringIds.login, StringIds.dont_have_an_account_signup,
    onLogin, onSignUp, onBack, onCloseError, error, onForgetPass,
)
