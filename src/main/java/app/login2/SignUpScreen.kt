/*
 * Composes the sign-up screen: SignUpContent with callbacks into LoginViewModel, and a loading
 * overlay driven by state.loading.
 */
package app.login2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.hydration.CredentialsSubmitLambda
import app.hydration.GoalLambda
import app.navigation.ItemsSource
import app.ui.common.LoadingOverlay

@Suppress("UNCHECKED_CAST")
@Composable
fun SignUpScreen(navController: NavHostController, viewModel: LoginViewModel = hiltViewModel()) {
    // The constant key starts this once per composition. It hands the view model and the navigator
    // to FlowCollectContinuation.
    LaunchedEffect("side-effects_key") {
        FlowCollectContinuation(viewModel, navController as ItemsSource)(this)
    }
    // StateAction kinds 0, 1 and 2 serve as close, login and close-error. CredentialsSubmitLambda
    // with kind 2 receives the email and password.
    GoalLambda.SignUpContent(
        StateAction(viewModel, 0) as () -> Unit,
        CredentialsSubmitLambda(viewModel, 2),
        StateAction(viewModel, 1) as () -> Unit,
        StateAction(viewModel, 2) as () -> Unit,
        viewModel.state.value.error,
        currentComposer,
        0,
    )
    LoadingOverlay(viewModel.state.value.loading)
}
