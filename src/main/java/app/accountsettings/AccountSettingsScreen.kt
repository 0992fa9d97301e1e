/*
 * Binds AccountSettingsViewModel to the account settings UI. The route reads state, starts two
 * long-lived collectors, builds every callback from AuthActionDispatch with a fixed index, and
 * adds the logout and delete confirmations and a loading overlay when state flags call for them.
 * The screen draws a top bar, then either the email block or a create-account slot, then the
 * log-out and delete actions and an error card.
 */
package app.accountsettings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.di.StringIds
import app.navigation.ItemsSource
import app.ui.common.DismissibleErrorCard
import app.ui.common.LoadingOverlay
import app.ui.compose2.TopBar
import de.ScreenSlotLambda
import com.quarefen.heartratemonitor.data.model.ErrorData
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import theme.Background
import theme.ColorError
import theme.TitleText

@Suppress("UNCHECKED_CAST")
@Composable
fun AccountSettingsRoute(navController: NavHostController, viewModel: AccountSettingsViewModel = hiltViewModel()) {
    val state = viewModel.state.value
    // A constant key starts this once when the route enters composition and cancels it when the
    // route leaves; recomposition never restarts it.
    LaunchedEffect("side-effects_key") {
        ShowPasswordErrorCoroutine(navController as ItemsSource, viewModel)(this)
    }
    // Sign-in screens hand their action key back on this entry; AuthActionHandler maps it to a command.
    LaunchedEffect("action_key") {
        // With no back stack entry there is no saved state to watch, so the effect ends.
        val handle = navController.currentBackStackEntry?.savedStateHandle ?: return@LaunchedEffect
        // filterNotNull skips the empty start value, and removing the key after each value keeps a
        // handled action from arriving again later.
        handle.getStateFlow<String?>("action_key", null).filterNotNull()
            .onEach { handle.remove<String>("action_key") }
            .collect(AuthActionHandler(viewModel, 0))
    }
    // The first commit's AuthActionDispatch sends the screen's events: 0 to 4 Content's callbacks, then each dialog's confirm and dismiss.
    Content(
        onCreateAccount = AuthActionDispatch(viewModel, 0) as () -> Unit,
        onDelete = AuthActionDispatch(viewModel, 1) as () -> Unit,
        onLogout = AuthActionDispatch(viewModel, 2) as () -> Unit,
        onChangePassword = AuthActionDispatch(viewModel, 3) as () -> Unit,
        onBack = AuthActionDispatch(viewModel, 4) as () -> Unit,
        onCloseError = { viewModel.setState { copy(error = null) } },
        error = state.error,
        email = state.email,
    )
    // If both flags are set, both confirmations show, each with its own dispatch pair.
    if (state.showLogoutPopup) {
        AuthDialogs.permissionRequestDialog(AuthActionDispatch(viewModel, 5), AuthActionDispatch(viewModel, 6), currentComposer, 0)
    }
    if (state.showDeletePopup) {
        AuthDialogs.permissionRequestPrompt(AuthActionDispatch(viewModel, 7), AuthActionDispatch(viewModel, 8), currentComposer, 0)
    }
    LoadingOverlay(state.loading)
}

/** The account's email (or a create-account button when there is none), change password, log out and delete. */
@Composable
fun AccountSettingsScreen(
    onCreateAccount: () -> Unit,
    onDelete: () -> Unit,
    onLogout: () -> Unit,
    onChangePassword: () -> Unit,
    onBack: () -> Unit,
    onCloseError: () -> Unit,
    error: ErrorData?,
    email: String?,
) {
    // statusBarsPadding keeps the top bar clear of the status bar; the Box lets the error card
    // overlay the column.
    Box(Modifier.fillMaxSize().background(Background).statusBarsPadding()) {
        Column(Modifier.fillMaxWidth()) {
            TopBar(StringIds.account_settings, Alignment.Center, onBack)
            // Without an email, the create-account slot replaces both the email text and change
            // password; log out and delete show either way.
            if (email == null) {
                ScreenSlotLambda(onCreateAccount, 2)(this, currentComposer, 0)
            } else {
                Text(stringResource(StringIds.email), Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.labelMedium)
                Text(email, Modifier.padding(horizontal = 16.dp), color = TitleText, style = MaterialTheme.typography.bodyLarge)
                SettingsAction(StringIds.change_password, TitleText, onChangePassword)
            }
            SettingsAction(StringIds.log_out, TitleText, onLogout)
            SettingsAction(StringIds.delete_account, ColorError, onDelete)
        }
        // The card is a second child of the Box, so it overlays the column instead of pushing it
        // down; the route's onCloseError sets the error back to null.
        if (error != null) {
            DismissibleErrorCard(Modifier.fillMaxWidth().padding(16.dp), error.message, error.messageResId, onCloseError)
        }
    }
}

/**
 * One full-width text action per row; only delete uses ColorError.
 */
@Composable
private fun SettingsAction(text: Int, color: androidx.compose.ui.graphics.Color, onClick: () -> Unit) =
    TextButton(onClick, Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
        Text(stringResource(text), Modifier.fillMaxWidth(), color = color, style = MaterialTheme.typography.bodyLarge)
    }
