package app.login2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.hydration.GoalLambda
import app.navigation.ItemsSource
import app.ui.common.LoadingOverlay

@Composable
fun SignUpScreen(navController: NavHostController, viewModel: LoginViewModel = hiltViewModel()) {
    LaunchedEffect("side-effects_key") {
        FlowCollectContinuation(viewModel, navController as ItemsSource)(this)
    }
    GoalLambda.SignUpContent(
        { viewModel.sendEvent(Dismiss) },
        { email, password -> viewModel.sendEvent(SignUp(email as String, password as String)) },
        { viewModel.sendEvent(LoginClicked) },
        { viewModel.sendEvent(Refresh) },
        viewModel.state.value.error,
        currentComposer,
        0,
    )
    LoadingOverlay(viewModel.state.value.loading)
}
